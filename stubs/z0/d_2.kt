// Stands for androidx.compose.ui.geometry.Size (boxed value class).
package z0

import androidx.compose.ui.geometry.Size

typealias d_2 = Size

/** `size.a`: Size.packedValue */
val Size.a: Long get() = packedValue
