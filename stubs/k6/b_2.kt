// Stands for com.google.common.io.ByteStreams; members under their shrunk names.
package k6

import com.google.common.io.ByteStreams
import java.io.InputStream

object b_2 {
    /** ByteStreams.toByteArray(input) */
    @JvmStatic
    fun b(input: InputStream): ByteArray = ByteStreams.toByteArray(input)
}
