// Stands for androidx.media3.common.util.Assertions; members under their shrunk names.
package c2

import androidx.media3.common.util.Assertions

object a_2 {
    /** checkNotNull(reference, errorMessage) */
    @JvmStatic
    fun <T : Any> j(reference: T?, errorMessage: Any): T = Assertions.checkNotNull(reference, errorMessage)
}
