// Stands for coil3.util.Utils_androidKt (Drawable.width / Drawable.height).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package R3

import android.graphics.drawable.Drawable
import coil3.util.height
import coil3.util.width

object l_2 {
    /** Drawable.width */
    @JvmStatic
    fun b(drawable: Drawable): Int = drawable.width

    /** Drawable.height */
    @JvmStatic
    fun a(drawable: Drawable): Int = drawable.height
}
