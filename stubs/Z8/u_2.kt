// Stands for kotlinx.serialization.json.JsonNames.
package Z8

typealias u_2 = kotlinx.serialization.json.JsonNames
