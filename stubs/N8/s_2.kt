// Stands for kotlinx.datetime.internal.format.SignedFormatStructure (internal in kotlinx-datetime).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package N8

typealias s_2 = kotlinx.datetime.internal.format.SignedFormatStructure<Any?>
