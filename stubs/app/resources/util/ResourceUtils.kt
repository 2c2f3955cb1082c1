// Stands for kotlin.collections.setOf(vararg elements) (SetsKt).
package app.resources.util

object ResourceUtils {
    @JvmStatic
    fun <T> combine(vararg elements: T): Set<T> = setOf(*elements)
}
