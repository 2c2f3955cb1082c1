// Stands for kotlinx.serialization.descriptors.StructureKind.OBJECT.
package W8

import kotlinx.serialization.descriptors.StructureKind

object l_2 {
    @JvmField
    val h: StructureKind.OBJECT = StructureKind.OBJECT
}
