// Stands for kotlinx.datetime.internal.format.FieldSign (internal in kotlinx-datetime).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package L8

typealias L_2 = kotlinx.datetime.internal.format.FieldSign<Any?>
