// Stands for androidx.compose.runtime.composer.gapbuffer.SlotTableKt (its slotAnchor is private: called by reflection).
package g0

object j_2 {
    private val slotAnchor = Class.forName("androidx.compose.runtime.composer.gapbuffer.SlotTableKt")
        .getDeclaredMethod("slotAnchor", IntArray::class.java, Int::class.javaPrimitiveType).apply { isAccessible = true }

    /** `j_2.b(groups, group)`: slotAnchor(groups, group), where the group's slots start */
    @JvmStatic
    fun b(groups: IntArray, group: Int): Int = slotAnchor.invoke(null, groups, group) as Int
}
