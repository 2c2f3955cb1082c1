// Stands for kotlinx.serialization.json.JsonException.
package Z8

typealias k = kotlinx.serialization.json.JsonException
