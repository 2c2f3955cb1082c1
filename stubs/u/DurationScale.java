// Reads androidx.compose.animation.core.SuspendAnimationKt's internal CoroutineContext.durationScale for u.d_2 (Kotlin cannot see internal members).
package u;

import androidx.compose.animation.core.SuspendAnimationKt;
import kotlin.coroutines.CoroutineContext;

final class DurationScale {
    private DurationScale() {}

    static float of(CoroutineContext context) {
        return SuspendAnimationKt.getDurationScale(context);
    }
}
