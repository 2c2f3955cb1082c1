// Stands for kotlin.collections.EmptyMap (a = EmptyMap.INSTANCE, i.e. emptyMap()).
package a8;

public final class t_2 {
    private t_2() {
    }

    @SuppressWarnings("rawtypes")
    public static final java.util.Map a = kotlin.collections.MapsKt.emptyMap();
}
