// Stands for the kotlin top-level facades kotlin.LazyKt, kotlin.ResultKt and kotlin.ExceptionsKt (R8-merged static bag).
package Z7;

public final class a_2 {
    private a_2() {
    }

    /** lazy(initializer), as a p_2 (kotlin.Lazy under the names the string tables give it) that hands on to it */
    public static <T> p_2<T> d(kotlin.jvm.functions.Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new p_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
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
