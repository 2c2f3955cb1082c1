// Stands for androidx.compose.ui.unit.DpSize (static impl members on the packed value).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // DpSize(Long) is an internal constructor

package q1

import androidx.compose.ui.unit.DpSize

object h_2 {
    /** DpSize.getHeight-D9Ej5fM */
    @JvmStatic fun a(size: Long): Float = DpSize(size).height.value

    /** DpSize.getWidth-D9Ej5fM */
    @JvmStatic fun b(size: Long): Float = DpSize(size).width.value
}
