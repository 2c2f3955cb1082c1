// Stands for androidx.compose.ui.unit.IntRect.
package q1

import androidx.compose.ui.unit.IntRect

typealias k = IntRect

/** `rect.a`: IntRect.left */
val IntRect.a: Int get() = left

/** `rect.b`: IntRect.top */
val IntRect.b: Int get() = top

/** `rect.c`: IntRect.right */
val IntRect.c: Int get() = right

/** `rect.d`: IntRect.bottom */
val IntRect.d: Int get() = bottom
