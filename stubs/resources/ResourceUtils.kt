// Stands for kotlin.collections.listOf(vararg elements) (CollectionsKt).
package resources

object ResourceUtils {
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)
}
