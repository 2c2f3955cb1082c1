// Stands for okio.RealBufferedSource (internal in okio).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package t9

typealias z_2 = okio.RealBufferedSource
