// Stands for kotlin.collections.MapsKt.
package a8

object y_2 {
    /** toMap() */
    @JvmStatic
    fun <K, V> s0(receiver: Map<out K, V>): Map<K, V> = receiver.toMap()
}
