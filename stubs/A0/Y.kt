// Stands for androidx.compose.ui.graphics.SolidColor.
@file:JvmName("Y")

package A0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

typealias Y = SolidColor

/** `new Y(color)`: SolidColor(Color(color)); Java callers use `Y.Y(color)`. */
fun Y(value: Long): SolidColor = SolidColor(Color(value.toULong()))

/** `brush.a`: SolidColor.value as its packed Long. */
val SolidColor.a: Long get() = value.value.toLong()
