// Stands for the kotlin top-level facades kotlin.LazyKt, kotlin.ResultKt and kotlin.ExceptionsKt (R8-merged static bag).
package Z7;

public final class a_2 {
    private a_2() {
    }

    /** lazy(initializer) */
    public static <T> kotlin.Lazy<T> d(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /** Result.throwOnFailure() on a raw Result value */
    public static void f(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** createFailure(exception): the raw value of Result.failure(exception) */
    public static Object b(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** Throwable.addSuppressed(exception) */
    public static void a(Throwable receiver, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(receiver, exception);
    }
}
