// Stands for androidx.compose.ui.unit.IntOffset (boxed value class).
package q1

import androidx.compose.ui.unit.IntOffset

typealias j_2 = IntOffset

/** `offset.a`: IntOffset.packedValue */
val IntOffset.a: Long get() = packedValue
