// Stands for kotlin.collections.EmptySet (a = EmptySet.INSTANCE, i.e. emptySet()).
package a8;

public final class u_2 {
    private u_2() {
    }

    @SuppressWarnings("rawtypes")
    public static final java.util.Set a = kotlin.collections.SetsKt.emptySet();
}
