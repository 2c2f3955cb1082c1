// Stands for okhttp3.internal._UtilJvmKt.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package d9

import java.net.Socket
import java.util.concurrent.TimeUnit
import okhttp3.internal.checkDuration
import okhttp3.internal.closeQuietly

/**
 * b fixes the name "timeout" and the unit milliseconds, which the library's checkDuration takes as
 * arguments.
 */
object f_2 {
    /** checkDuration("timeout", duration, MILLISECONDS) */
    @JvmStatic
    fun b(duration: Long): Int = checkDuration("timeout", duration, TimeUnit.MILLISECONDS)

    /** Socket.closeQuietly() */
    @JvmStatic
    fun c(socket: Socket) = socket.closeQuietly()
}
