// Calls org.jetbrains.compose.resources.FontResources_androidKt.Font (mangled JVM name) with an explicit composer, for a.a_2.
package a;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import org.jetbrains.compose.resources.FontResource;
import org.jetbrains.compose.resources.FontResources_androidKt;

final class FontCall {
    private FontCall() {}

    private static final MethodHandle FONT;

    static {
        try {
            FONT = MethodHandles.publicLookup().findStatic(FontResources_androidKt.class, "Font-DnXFreY",
                    MethodType.methodType(Font.class, FontResource.class, FontWeight.class, int.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("Font", e);
        }
    }

    /** Font(resource, weight) with the default style. */
    static Font font(FontResource resource, FontWeight weight, Composer composer) {
        try {
            // Mask 4 marks style as default, so the 0 passed for it is ignored; unlike the
            // library's Font, this one takes no style.
            return (Font) FONT.invokeExact(resource, weight, 0, composer, 0, 4);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
