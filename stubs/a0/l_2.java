// Stands for androidx.compose.material3.AndroidMenu_androidKt (DropdownMenuItem; R8 dropped the always-null icons and interactionSource with the constant mask).
package a0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class l_2 {
    private l_2() {}

    /** DropdownMenuItem(text, onClick, modifier, enabled, colors, contentPadding); the dropped mask is inferred as every optional parameter default. */
    public static void b(Function2 text, Function0 onClick, Modifier modifier, boolean enabled, MenuItemColors colors,
                         PaddingValues contentPadding, Composer composer, int changed) {
        AndroidMenu_androidKt.DropdownMenuItem(text, onClick, modifier, null, null, enabled, colors, contentPadding,
                (MutableInteractionSource) null, composer, changed, 0x1FC);
    }
}
