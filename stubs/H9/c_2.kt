// Stands for an R8-merged static bag: io.ktor.utils.io.charsets.CharsetJVMKt, kotlin.text.CharsKt,
// com.google.crypto.tink.subtle.Bytes and androidx.activity.compose.ReportDrawnKt. One forwarding member per shrunk
// member the app calls.
package H9

import androidx.compose.runtime.Composer
import io.ktor.utils.io.charsets.encodeToByteArray
import io.ktor.utils.io.charsets.name
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder

object c_2 {
    /** CharsetEncoder.encodeToByteArray(input, fromIndex, toIndex) */
    @JvmStatic
    fun r(encoder: CharsetEncoder, input: CharSequence, fromIndex: Int, toIndex: Int): ByteArray =
        encoder.encodeToByteArray(input, fromIndex, toIndex)

    /** Charset.name */
    @JvmStatic
    fun y(charset: Charset): String = charset.name

    /** Char.isWhitespace() */
    @JvmStatic
    fun C(char: Char): Boolean = char.isWhitespace()

    /** ReportDrawn() with the compiled composer arguments (R8 put the changed flags first). */
    @JvmStatic
    fun e(changed: Int, composer: Composer) = ReportDrawnCalls.reportDrawn(composer, changed)

    /** Bytes.concat(chunks) */
    @JvmStatic
    fun p(vararg chunks: ByteArray?): ByteArray = com.google.crypto.tink.subtle.Bytes.concat(*chunks)
}
