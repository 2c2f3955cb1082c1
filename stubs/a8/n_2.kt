// Stands for kotlin.collections.CollectionsKt (R8-merged ___CollectionsKt / MutableCollectionsKt).
package a8

object n_2 {
    /** plus(elements) */
    @JvmStatic
    fun <T> M0(receiver: Collection<T>, elements: Iterable<T>): List<T> = receiver + elements

    /** removeAll(predicate) */
    @JvmStatic
    fun <T> Q0(receiver: MutableList<T>, predicate: (T) -> Boolean): Boolean = receiver.removeAll(predicate)

    /** getOrNull(index) */
    @JvmStatic
    fun <T> B0(index: Int, receiver: List<T>): T? = receiver.getOrNull(index)

    /** first() */
    @JvmStatic
    fun <T> A0(receiver: List<T>): T = receiver.first()

    /** last() */
    @JvmStatic
    fun <T> G0(receiver: List<T>): T = receiver.last()

    /** toSet() */
    @JvmStatic
    fun <T> j1(receiver: Iterable<T>): Set<T> = receiver.toSet()
}
