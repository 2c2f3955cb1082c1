// Stands for the members of androidx.compose.runtime.composer.gapbuffer.SlotTable and SlotReader (internal in
// compose-runtime; the reader's private groups, groupsSize and slotsSize are read by reflection).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package g0

import androidx.compose.runtime.composer.gapbuffer.SlotReader
import androidx.compose.runtime.composer.gapbuffer.SlotTable

/** The slot table, named public for the joins' signatures (the library keeps the class internal). */
typealias GapSlotTable = SlotTable

private fun SlotReader.field(name: String): Any? =
    SlotReader::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** `table.j()`: SlotTable.openReader */
internal fun SlotTable.j(): g_2 = openReader()

/** `table.b`: SlotTable.groupsSize */
internal val SlotTable.b: Int get() = groupsSize

/** `reader.b`: SlotReader.groups */
internal val SlotReader.b: IntArray get() = field("groups") as IntArray

/** `reader.c`: SlotReader.groupsSize */
internal val SlotReader.c: Int get() = field("groupsSize") as Int

/** `reader.e`: SlotReader.slotsSize */
internal val SlotReader.e: Int get() = field("slotsSize") as Int

/** `reader.c()`: SlotReader.close */
internal fun SlotReader.c() = close()

/** `reader.l(group)`: SlotReader.isNode(group) */
internal fun SlotReader.l(group: Int): Boolean = isNode(group)

/** `reader.n(group)`: SlotReader.node(group) */
internal fun SlotReader.n(group: Int): Any? = node(group)

/** `reader.h(group, index)`: SlotReader.groupGet(group, index) */
internal fun SlotReader.h(group: Int, index: Int): Any? = groupGet(group, index)
