// Stands for okhttp3.MediaType.
package c9

typealias n_2 = okhttp3.MediaType
