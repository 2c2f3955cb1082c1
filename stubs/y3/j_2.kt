// Stands for coil3.Image.
package y3

typealias j_2 = coil3.Image
