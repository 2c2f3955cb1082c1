// Stands for kotlinx.serialization.descriptors.SerialKind.ENUM.
package W8

import kotlinx.serialization.descriptors.SerialKind

object k {
    @JvmField
    val e: SerialKind.ENUM = SerialKind.ENUM
}
