// Stands for kotlin.LazyKt (lazy(initializer)), under the name LazyStringResources gives it.
package core;

public final class LazyValues {
    private LazyValues() {
    }

    public static <T> LazyValue<T> create(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return Z7.a_2.d(initializer);
    }
}
