// Stands for a static bag R8 merged from several libraries; members under their shrunk names, each forwarding to
// the real function (y: kotlinx.serialization.builtins nullable).
package E6

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object b_2 {
    /** KSerializer.nullable, for a serializer of any type */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun y(serializer: KSerializer<*>): KSerializer<Any?> = (serializer as KSerializer<Any>).nullable
}
