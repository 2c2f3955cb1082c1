// Stands for coil3.request.Options.
package M3

typealias n_2 = coil3.request.Options
