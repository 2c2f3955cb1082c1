// Stands for kotlin.collections.ArraysKt (R8-merged ArraysKt___ArraysKt / ___ArraysJvmKt).
package a8

object m_2 {
    /** toSet() */
    @JvmStatic
    fun <T> z0(elements: Array<out T>): Set<T> = elements.toSet()

    /** asList() */
    @JvmStatic
    fun <T> T(elements: Array<out T>): List<T> = elements.asList()
}
