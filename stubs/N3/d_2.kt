// Stands for coil3.size.Precision.
package N3

typealias d_2 = coil3.size.Precision
