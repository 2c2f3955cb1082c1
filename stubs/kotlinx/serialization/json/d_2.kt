// Stands for kotlinx.serialization.json.JsonPrimitive.
package kotlinx.serialization.json

typealias d_2 = JsonPrimitive

/** JsonPrimitive.isString */
fun JsonPrimitive.f(): Boolean = isString

/** JsonPrimitive.content */
fun JsonPrimitive.e(): String = content
