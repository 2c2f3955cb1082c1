// Stands for kotlin.LazyKt (lazy(initializer)), under the name PackageStrings2 gives it.
package lazy;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> LazyValue<T> create(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return Z7.a_2.d(initializer);
    }
}
