// Stands for okio.InputStreamSource (internal in okio).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package t9

typealias s_2 = okio.InputStreamSource
