// Stands for androidx.compose.ui.Alignment.Vertical.
package t0

import androidx.compose.ui.Alignment

typealias h_2 = Alignment.Vertical

/** `a(size, space)`: Alignment.Vertical.align */
fun Alignment.Vertical.a(size: Int, space: Int): Int = align(size, space)
