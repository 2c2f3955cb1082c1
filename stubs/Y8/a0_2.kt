// Stands for kotlinx.serialization.internal.ObjectSerializer.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package Y8

typealias a0_2 = kotlinx.serialization.internal.ObjectSerializer<Any>
