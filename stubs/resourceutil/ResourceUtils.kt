// Stands for kotlin.collections.setOf(vararg elements) (SetsKt), under the name StringResourceProvider5 gives it.
package resourceutil

object ResourceUtils {
    @JvmStatic
    fun <T> segmentsOf(vararg elements: T): Set<T> = setOf(*elements)
}
