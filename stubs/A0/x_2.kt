// Stands for androidx.compose.ui.graphics.Color (boxed value class; decompiled code passes colors as their packed Long value).
@file:JvmName("x_2")

package A0

import androidx.compose.ui.graphics.Color

typealias x_2 = Color

/** `new x_2(long)`: Color.box-impl, boxing a packed color value. */
fun x_2(value: Long): Color = Color(value.toULong())

/** `new x_2(long)` where the decompiled Kotlin already holds the boxed Color: the same Color. */
fun x_2(value: Color): Color = value

/** `new x_2(long)` for Java callers: `A0.x_2.box(value)` gives the boxed Color (Color.box-impl). */
@JvmName("box")
fun boxColor(value: Long): Color? = Color(value.toULong())

/** `x_2.b` as a Java static: Color.Black's packed value. */
@JvmField val b: Long = Color.Black.value.toLong()

/** `color.a`: the packed value (Color.value). */
val Color.a: Long get() = value.toLong()

/** `x_2.b`: Color.Black */
val Color.Companion.b: Long get() = Black.value.toLong()

/** `x_2.c`: Color.White */
val Color.Companion.c: Long get() = White.value.toLong()

/** `x_2.g`: Color.Unspecified */
val Color.Companion.g: Long get() = Unspecified.value.toLong()

/** `x_2.b(alpha, color)`: Color.copy(alpha = alpha) (copy-wmQWz5c$default). */
fun Color.Companion.b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
