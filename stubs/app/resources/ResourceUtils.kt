// Stands for kotlin.collections.setOf(vararg elements) (SetsKt).
package app.resources

object ResourceUtils {
    @JvmStatic
    fun <T> toSet(vararg elements: T): Set<T> = setOf(*elements)
}
