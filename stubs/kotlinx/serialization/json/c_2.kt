// Stands for kotlinx.serialization.json.JsonObject.
package kotlinx.serialization.json

typealias c_2 = JsonObject

/** JsonObject.content */
val JsonObject.a: Map<String, JsonElement> get() = this
