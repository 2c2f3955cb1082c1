// Stands for okio.FileSystem.
package t9

typealias n_2 = okio.FileSystem
