// Stands for okio.BufferedSource.
package t9

typealias x_2 = okio.BufferedSource
