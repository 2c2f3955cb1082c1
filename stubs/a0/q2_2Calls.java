// Explicit-composer calls behind a0.q2_2 (mangled library names reached through MethodHandles).
package a0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;

final class q2_2Calls {
    private q2_2Calls() {}

    private static final MethodHandle SURFACE = Mangled.find(SurfaceKt.class, "Surface-T9BRK9s", void.class,
            Modifier.class, Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class, Function2.class,
            Composer.class, int.class, int.class);

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content). */
    static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                         Function2 content, Composer composer, int changed, int mask) {
        try {
            // ORing in 64 sets bit 6, the border slot, so Surface always takes its default border
            // (null), whatever the caller's mask holds.
            SURFACE.invokeExact(modifier, shape, color, contentColor, tonalElevation, shadowElevation, (BorderStroke) null, content,
                    composer, changed, mask | 64);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }
}
