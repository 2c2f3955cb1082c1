// Stands for kotlinx.serialization.json.Json.
package Z8

typealias r_2 = kotlinx.serialization.json.Json

/** Json.parseToJsonElement(string) */
fun kotlinx.serialization.json.Json.d(string: String): kotlinx.serialization.json.JsonElement = parseToJsonElement(string)
