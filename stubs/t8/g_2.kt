// Stands for kotlin.ranges.IntRange.
package t8

typealias g_2 = IntRange
