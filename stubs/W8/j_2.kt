// Stands for kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL.
package W8

import kotlinx.serialization.descriptors.SerialKind

object j_2 {
    @JvmField
    val e: SerialKind.CONTEXTUAL = SerialKind.CONTEXTUAL
}
