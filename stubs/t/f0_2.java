// Stands for an R8 outline bag filed under androidx.compose.animation: the Layout key-hash update (Updater.set + Updater.reconcile),
// remember { MutableInteractionSource() }, string concatenation, data-class hashCode steps and an exception factory.
package t;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class f0_2 {
    private f0_2() {}

    private static final MethodHandle UPDATER_SET = find("set-impl", Object.class, Function2.class);
    private static final MethodHandle UPDATER_RECONCILE = find("reconcile-impl", Function1.class);

    private static MethodHandle find(String name, Class<?>... tail) {
        Class<?>[] parameters = new Class<?>[tail.length + 1];
        parameters[0] = Composer.class;
        System.arraycopy(tail, 0, parameters, 1, tail.length);
        try {
            return MethodHandles.publicLookup().findStatic(Updater.class, name, MethodType.methodType(void.class, parameters));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("Updater." + name, e);
        }
    }

    /** (acc + Integer.hashCode(value)) * multiplier. */
    public static int c(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /** (acc + Boolean.hashCode(value)) * multiplier. */
    public static int e(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** The remember { MutableInteractionSource() } miss branch: create and store the source. */
    public static MutableInteractionSource g(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** IllegalStateException(message), for the caller to throw. */
    public static IllegalStateException h(String message) {
        return new IllegalStateException(message);
    }

    public static String j(String a, String b) {
        return a + b;
    }

    public static String k(String a, String b, String c) {
        return a + b + c;
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) then Updater.reconcile(ApplyOnDeactivatedNodeAssertion), as the Layout body does. */
    public static void l(int compositeKeyHash, Composer composer, Function2 setCompositeKeyHash, Composer composer2, Function1 reconcile) {
        try {
            UPDATER_SET.invokeExact(composer, (Object) Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            UPDATER_RECONCILE.invokeExact(composer2, reconcile);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
