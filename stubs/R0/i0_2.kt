// Stands for androidx.compose.ui.layout.Placeable.
package R0

import androidx.compose.ui.layout.Placeable

typealias i0_2 = Placeable

/** `placeable.a`: Placeable.width */
val Placeable.a: Int get() = width

/** `placeable.b`: Placeable.height */
val Placeable.b: Int get() = height
