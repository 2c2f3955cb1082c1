// Stands for kotlinx.serialization.descriptors.PolymorphicKind.SEALED.
package W8

import kotlinx.serialization.descriptors.PolymorphicKind

object c_2 {
    @JvmField
    val f: PolymorphicKind.SEALED = PolymorphicKind.SEALED
}
