// Stands for androidx.media3.common.util.ParsableByteArray; members under their shrunk names.
package c2

import androidx.media3.common.util.ParsableByteArray
import java.nio.charset.Charset

typealias p_2 = ParsableByteArray

/** bytesLeft() */
fun ParsableByteArray.a(): Int = bytesLeft()

/** getPosition() */
val ParsableByteArray.b: Int get() = position

/** readUnsignedByte() */
fun ParsableByteArray.u(): Int = readUnsignedByte()

/** readString(length, charset) */
fun ParsableByteArray.s(length: Int, charset: Charset): String = readString(length, charset)

/** skipBytes(bytes) */
fun ParsableByteArray.H(bytes: Int) = skipBytes(bytes)

/** setPosition(position) */
fun ParsableByteArray.G(position: Int) = setPosition(position)
