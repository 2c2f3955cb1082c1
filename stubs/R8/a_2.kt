// Stands for kotlinx.io.Sink.
package R8

import kotlinx.io.Sink

typealias a_2 = Sink

/** Sink.write(source, 0, endIndex) */
fun Sink.t(source: ByteArray, endIndex: Int) = write(source, 0, endIndex)
