// Stands for androidx.media3.common.ParserException; members under their shrunk names.
package Z1

import androidx.media3.common.ParserException

object K_2 {
    /** ParserException.createForMalformedContainer(message, cause); the shrunk member takes the cause first. */
    @JvmStatic
    fun a(cause: Throwable?, message: String?): ParserException = ParserException.createForMalformedContainer(message, cause)
}
