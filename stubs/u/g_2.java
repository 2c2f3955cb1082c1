// Stands for androidx.compose.animation.core.AnimateAsStateKt (animateDpAsState; Dp as Float; R8 dropped the label and finishedListener).
package u;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

public final class g_2 {
    private g_2() {}

    private static final MethodHandle ANIMATE_DP;

    static {
        try {
            ANIMATE_DP = MethodHandles.publicLookup().findStatic(AnimateAsStateKt.class, "animateDpAsState-AjpBEmI",
                    MethodType.methodType(State.class, float.class, AnimationSpec.class, String.class, Function1.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("animateDpAsState", e);
        }
    }

    /** animateDpAsState(targetValue, animationSpec); the dropped label is handed on as the library's default label. */
    public static State a(float targetValue, AnimationSpec animationSpec, Composer composer, int changed, int mask) {
        try {
            // Bits 4 and 8 mark the label and finishedListener as defaulted, so the nulls passed
            // for them are never used; unlike the public call, no finish callback can be set.
            return (State) ANIMATE_DP.invokeExact(targetValue, animationSpec, (String) null, (Function1) null, composer, changed, mask | 4 | 8);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
