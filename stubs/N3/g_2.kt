// Stands for coil3.size.Scale.
package N3

typealias g_2 = coil3.size.Scale
