// Stands for kotlinx.serialization.json.JsonLiteral (internal in kotlinx-serialization-json).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package Z8

typealias s_2 = kotlinx.serialization.json.JsonLiteral
