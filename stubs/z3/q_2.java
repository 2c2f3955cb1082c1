// Stands for coil3.compose.SingletonAsyncImageKt (AsyncImage; R8 kept model, contentDescription, modifier and contentScale, the mask keeps the library's numbering).
package z3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import coil3.compose.SingletonAsyncImageKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

public final class q_2 {
    private q_2() {}

    private static final MethodHandle ASYNC_IMAGE;

    static {
        try {
            ASYNC_IMAGE = MethodHandles.publicLookup().findStatic(SingletonAsyncImageKt.class, "AsyncImage-10Xjiaw",
                    MethodType.methodType(void.class, Object.class, String.class, Modifier.class, Function1.class, Function1.class,
                            Alignment.class, ContentScale.class, float.class, ColorFilter.class, int.class, boolean.class,
                            Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("AsyncImage", e);
        }
    }

    /** AsyncImage(model, contentDescription, modifier, contentScale), the other parameters at their defaults (bits 3-5 and 7-10 of the mask). */
    public static void a(Object model, String contentDescription, Modifier modifier, ContentScale contentScale, Composer composer,
                         int changed, int mask) {
        try {
            // Unlike coil's AsyncImage, which takes every argument from the caller, this stub
            // always uses the defaults for transform, onState, alignment, alpha, colorFilter,
            // filterQuality and clipToBounds, and always passes 0 for the second changed argument.
            ASYNC_IMAGE.invokeExact(model, contentDescription, modifier, (Function1) null, (Function1) null, (Alignment) null,
                    contentScale, 0f, (ColorFilter) null, 0, false, composer, changed, 0, mask | 0x7B8);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
