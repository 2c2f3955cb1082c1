// Stands for kotlinx.serialization.internal.IntSerializer.
package Y8

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object L_2 {
    @JvmField
    val a: KSerializer<Int> = Int.serializer()
}
