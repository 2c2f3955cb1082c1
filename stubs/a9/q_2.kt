// Stands for kotlinx.serialization.json.internal.DescriptorSchemaCache.Key (internal in kotlinx-serialization-json).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package a9

typealias q_2 = kotlinx.serialization.json.internal.DescriptorSchemaCache.Key<Any>
