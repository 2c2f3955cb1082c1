// Stands for androidx.media3.common.util.Util; members under their shrunk names.
package c2

import androidx.media3.common.util.Util

object w_2 {
    /** Util.SDK_INT */
    @JvmStatic
    val a: Int get() = Util.SDK_INT
}
