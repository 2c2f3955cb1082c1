// Stands for kotlinx.serialization.json.Json.
package Z8

typealias d_2 = kotlinx.serialization.json.Json
