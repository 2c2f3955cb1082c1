// Stands for androidx.compose.material3.CheckboxKt (Checkbox without onCheckedChange, TriStateCheckbox with strokes; R8 dropped always-default parameters and the constant masks).
package a0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.state.ToggleableState;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class I_2 {
    private I_2() {}

    /** Checkbox(checked, onCheckedChange = null, modifier, enabled, colors); the dropped mask is inferred as modifier + interactionSource default. */
    public static void a(boolean checked, Modifier modifier, boolean enabled, CheckboxColors colors, Composer composer, int changed) {
        CheckboxKt.Checkbox(checked, null, modifier, enabled, colors, (MutableInteractionSource) null, composer, changed, (1 << 2) | (1 << 5));
    }

    /** TriStateCheckbox(state, onClick, checkedStroke, uncheckedStroke, modifier, enabled, colors); interactionSource was always null (the dropped mask). */
    public static void c(ToggleableState state, Function0 onClick, Stroke checkedStroke, Stroke uncheckedStroke, Modifier modifier,
                         boolean enabled, CheckboxColors colors, Composer composer, int changed) {
        CheckboxKt.TriStateCheckbox(state, onClick, checkedStroke, uncheckedStroke, modifier, enabled, colors,
                (MutableInteractionSource) null, composer, changed, 1 << 7);
    }
}
