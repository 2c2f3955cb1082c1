// Stands for kotlinx.serialization.internal.StringSerializer (p0_2.a = the serializer, p0_2.b = its descriptor).
package Y8

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

object p0_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()

    @JvmField
    val b: SerialDescriptor = String.serializer().descriptor
}
