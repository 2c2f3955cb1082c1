// Explicit-composer calls behind a0.h0_2 (mangled library names reached through MethodHandles).
package a0;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;

final class h0_2Calls {
    private h0_2Calls() {}

    private static final MethodHandle ICON_PAINTER = Mangled.find(IconKt.class, "Icon-ww6aTOc", void.class,
            Painter.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    private static final MethodHandle ICON_VECTOR = Mangled.find(IconKt.class, "Icon-ww6aTOc", void.class,
            ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    /** Icon(painter, contentDescription, modifier, tint); R8 dropped the $default mask, which was always 0. */
    static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        try {
            // The mask is fixed at 0, so Icon uses the given modifier and tint exactly as passed
            // and never takes its own defaults (Modifier and LocalContentColor).
            ICON_PAINTER.invokeExact(painter, contentDescription, modifier, tint, composer, changed, 0);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }

    /** Icon(imageVector, contentDescription, modifier, tint). */
    static void b(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        try {
            ICON_VECTOR.invokeExact(imageVector, contentDescription, modifier, tint, composer, changed, mask);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }
}
