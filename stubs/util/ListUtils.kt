// Stands for the Kotlin standard library's read-only list copy (kotlin.collections.toList), under the shrunk bag name util.ListUtils.
package util

object ListUtils {
    /** list.toList(): a read-only copy (emptyList() or listOf(single) for the short ones). */
    @JvmStatic
    fun <T> toImmutable(list: List<T>): List<T> = list.toList()
}
