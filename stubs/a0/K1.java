// Stands for an R8-merged bag of androidx.compose.material3 composables: AlertDialog, Card, HorizontalDivider, IconButton, Button, TextButton, RadioButtonDefaults.colors.
// R8 dropped parameters that every call left at their default (and, where a method has no mask argument, the constant mask); those slots are handed on as null/default.
package a0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class K1 {
    private K1() {}

    private static final MethodHandle ALERT_DIALOG = Mangled.find(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0", void.class,
            Function0.class, Function2.class, Modifier.class, Function2.class, Function2.class, Function2.class, Function2.class,
            Shape.class, long.class, long.class, long.class, long.class, float.class, DialogProperties.class,
            Composer.class, int.class, int.class, int.class);

    private static final MethodHandle HORIZONTAL_DIVIDER = Mangled.find(DividerKt.class, "HorizontalDivider-9IZ8Weo", void.class,
            Modifier.class, float.class, long.class, Composer.class, int.class, int.class);

    private static final MethodHandle RADIO_COLORS = Mangled.findVirtual(RadioButtonDefaults.class, "colors-ro_MJ88",
            RadioButtonColors.class, long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, colors..., tonalElevation, properties); icon was always null. */
    public static void a(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
                         Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor,
                         long titleContentColor, long textContentColor, float tonalElevation, DialogProperties properties,
                         Composer composer, int changed, int changed1, int mask) {
        try {
            ALERT_DIALOG.invokeExact(onDismissRequest, confirmButton, modifier, dismissButton, (Function2) null, title, text,
                    shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties,
                    composer, changed, changed1, mask | 16);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }

    /** Card(modifier, shape, colors, elevation, content); border was always null (its default bit is the whole mask). */
    public static void c(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, Function3 content,
                         Composer composer, int changed) {
        CardKt.Card(modifier, shape, colors, elevation, (BorderStroke) null, content, composer, changed, 16);
    }

    /** HorizontalDivider(modifier, thickness, color); the dropped constant mask is inferred as 3 (modifier and thickness default). */
    public static void e(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        try {
            HORIZONTAL_DIVIDER.invokeExact(modifier, thickness, color, composer, changed, 3);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }

    /** IconButton(onClick, modifier, enabled, colors, shape, content); interactionSource was always null. */
    public static void f(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Shape shape,
                         Function2 content, Composer composer, int changed, int mask) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, (MutableInteractionSource) null, shape, content,
                composer, changed, mask | 16);
    }

    /** Button(onClick, modifier, enabled, shape, colors, border, contentPadding, content); elevation and interactionSource were always default (the dropped mask). */
    public static void i(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, BorderStroke border,
                         PaddingValues contentPadding, Function3 content, Composer composer, int changed) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, (ButtonElevation) null, border, contentPadding,
                (MutableInteractionSource) null, content, composer, changed, (1 << 5) | (1 << 8));
    }

    /**
     * TextButton(onClick, modifier, enabled, ..., content). R8 kept three of the six optional slots
     * (shape, colors, elevation, border, contentPadding, interactionSource) without showing which; every call
     * leaves them at their defaults, so they must be null here and all six are handed on as default.
     */
    public static void k(Function0 onClick, Modifier modifier, boolean enabled, Object slot1, Object slot2, Object slot3,
                         Function3 content, Composer composer, int changed, int mask) {
        if (slot1 != null || slot2 != null || slot3 != null) {
            throw new IllegalArgumentException("TextButton: unidentified optional slots must be left at their defaults");
        }
        ButtonKt.TextButton(onClick, modifier, enabled, (Shape) null, (ButtonColors) null, (ButtonElevation) null,
                (BorderStroke) null, (PaddingValues) null, (MutableInteractionSource) null, content, composer, changed,
                mask | (0x3F << 3));
    }

    /** RadioButtonDefaults.colors(selectedColor, unselectedColor). */
    public static RadioButtonColors l(long selectedColor, long unselectedColor, Composer composer) {
        try {
            return (RadioButtonColors) RADIO_COLORS.invokeExact(RadioButtonDefaults.INSTANCE, selectedColor, unselectedColor, 0L, 0L,
                    composer, 0, 12);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }
}
