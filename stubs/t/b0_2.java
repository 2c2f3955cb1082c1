// Stands for androidx.compose.animation.SingleValueAnimationKt (animateColorAsState; finishedListener was always null).
package t;

import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

/**
 * Calls animateColorAsState with finishedListener always null, marked default by mask bit 8; the
 * library's function accepts a finish callback, but this stub never passes one.
 */
public final class b0_2 {
    private b0_2() {}

    private static final MethodHandle ANIMATE_COLOR;

    static {
        try {
            ANIMATE_COLOR = MethodHandles.publicLookup().findStatic(SingleValueAnimationKt.class, "animateColorAsState-euL9pac",
                    MethodType.methodType(State.class, long.class, AnimationSpec.class, String.class, Function1.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("animateColorAsState", e);
        }
    }

    /** animateColorAsState(targetValue, animationSpec, label). */
    public static State a(long targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed, int mask) {
        try {
            return (State) ANIMATE_COLOR.invokeExact(targetValue, animationSpec, label, (Function1) null, composer, changed, mask | 8);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
