// Stands for kotlin.collections.setOf(vararg elements) (SetsKt), under the name VerifyContinuation gives it.
package common

object ResourceUtils {
    @JvmStatic
    fun <T> merge(vararg elements: T): Set<T> = setOf(*elements)
}
