// Explicit-composer calls behind a0.G1_2 (mangled library names reached through MethodHandles).
package a0;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;

final class G1_2Calls {
    private G1_2Calls() {}

    private static final MethodHandle CIRCULAR = Mangled.find(ProgressIndicatorKt.class, "CircularProgressIndicator-4lLiAd8", void.class,
            Modifier.class, long.class, float.class, long.class, int.class, float.class, Composer.class, int.class, int.class);

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize). */
    static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
                         Composer composer, int changed, int mask) {
        try {
            CIRCULAR.invokeExact(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, mask);
        } catch (Throwable t) {
            // A checked exception from the call comes out wrapped in IllegalStateException, unlike
            // a direct library call, which passes it unchanged.
            throw Mangled.rethrow(t);
        }
    }
}
