// Stands for kotlinx.serialization.json.Json.
package Z8

typealias r_2 = kotlinx.serialization.json.Json
