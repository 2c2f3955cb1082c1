// Stands for kotlinx.serialization.internal.EnumSerializer.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package Y8

typealias z_2 = kotlinx.serialization.internal.EnumSerializer<*>
