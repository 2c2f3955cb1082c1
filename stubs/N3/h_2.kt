// Stands for coil3.size.Size.
package N3

typealias h_2 = coil3.size.Size
