// Stands for kotlin.collections.CollectionsKt (CollectionsKt__IterablesKt.collectionSizeOrDefault).
package a8;

public final class o_2 {
    private o_2() {
    }

    public static int j0(Iterable<?> receiver, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(receiver, defaultSize);
    }
}
