// Stands for kotlin.collections.setOf(vararg elements) (SetsKt), under the names the string tables give it:
// ResourceUtils.toSet and .resolveSegments, SetUtils.resolveSegments.
package collections

object ResourceUtils {
    @JvmStatic
    fun <T> toSet(vararg elements: T): Set<T> = kotlin.collections.setOf(*elements)

    @JvmStatic
    fun <T> resolveSegments(vararg elements: T): Set<T> = kotlin.collections.setOf(*elements)
}

object SetUtils {
    @JvmStatic
    fun <T> resolveSegments(vararg elements: T): Set<T> = kotlin.collections.setOf(*elements)
}
