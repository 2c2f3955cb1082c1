// Stands for androidx.media3.common.Format.
package Z1

typealias n_2 = androidx.media3.common.Format
