// Stands for androidx.compose.material3.CheckboxDefaults (colors(checkedColor, uncheckedColor)).
package a0;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;

public final class G_2 {
    private G_2() {}

    private static final MethodHandle COLORS = Mangled.findVirtual(CheckboxDefaults.class, "colors-5tl4gsc", CheckboxColors.class,
            long.class, long.class, long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);

    /** CheckboxDefaults.colors(checkedColor, uncheckedColor), the other four at their defaults. */
    public static CheckboxColors a(long checkedColor, long uncheckedColor, Composer composer) {
        try {
            // Mask 0x3C marks the last four colors as default, so these 0L values are ignored.
            return (CheckboxColors) COLORS.invokeExact(CheckboxDefaults.INSTANCE, checkedColor, uncheckedColor, 0L, 0L, 0L, 0L,
                    composer, 0, 0x3C);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }
}
