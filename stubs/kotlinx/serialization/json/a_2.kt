// Stands for kotlinx.serialization.json.JsonArray.
package kotlinx.serialization.json

typealias a_2 = JsonArray
