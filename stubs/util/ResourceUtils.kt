// Stands for kotlin.collections.setOf(vararg elements) (SetsKt), under the names the string tables give it
// (StringResourceFactory6, StringResourceSupplier, 2 and 6, MixedResourceProvider).
package util

object ResourceUtils {
    @JvmStatic
    fun <T> toSet(vararg elements: T): Set<T> = kotlin.collections.setOf(*elements)

    @JvmStatic
    fun <T> listOf(vararg elements: T): Set<T> = kotlin.collections.setOf(*elements)

    @JvmStatic
    fun <T> setOf(vararg elements: T): Set<T> = kotlin.collections.setOf(*elements)

    @JvmStatic
    fun <T> resolve(vararg elements: T): Set<T> = kotlin.collections.setOf(*elements)

    @JvmStatic
    fun <T> toList(vararg elements: T): Set<T> = kotlin.collections.setOf(*elements)
}
