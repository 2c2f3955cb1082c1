// Stands for androidx.compose.animation.core.EasingKt (fields in declaration order: a = FastOutSlowInEasing, b = LinearOutSlowInEasing; inferred).
package u;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class y_2 {
    private y_2() {}

    public static final Easing a = EasingKt.getFastOutSlowInEasing();
    public static final Easing b = EasingKt.getLinearOutSlowInEasing();
}
