// Stands for androidx.compose.material3.RadioButtonKt (a RadioButton without onClick: R8 dropped the always-null callback and interactionSource with the constant mask).
package a0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class I1_2 {
    private I1_2() {}

    /** RadioButton(selected, onClick = null, modifier, enabled, colors); the dropped mask is inferred as modifier + interactionSource default. */
    public static void a(boolean selected, Modifier modifier, boolean enabled, RadioButtonColors colors, Composer composer, int changed) {
        RadioButtonKt.RadioButton(selected, null, modifier, enabled, colors, (MutableInteractionSource) null, composer, changed, (1 << 2) | (1 << 5));
    }
}
