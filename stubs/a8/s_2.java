// Stands for kotlin.collections.EmptyList (a = EmptyList.INSTANCE, i.e. emptyList()).
package a8;

public final class s_2 {
    private s_2() {
    }

    @SuppressWarnings("rawtypes")
    public static final java.util.List a = kotlin.collections.CollectionsKt.emptyList();
}
