// Stands for kotlinx.serialization.json.JsonElementKt.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Z8

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.long

object l_2 {
    /** jsonUnquotedLiteralDescriptor */
    @JvmField
    val a: SerialDescriptor = kotlinx.serialization.json.jsonUnquotedLiteralDescriptor

    /** JsonPrimitive.long */
    @JvmStatic
    fun c(primitive: JsonPrimitive): Long = primitive.long
}
