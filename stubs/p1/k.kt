// Stands for androidx.compose.ui.text.style.TextAlign (boxed value class; only its boxing constructor is used: `k(3)` is TextAlign.Center).
@file:JvmName("k")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // TextAlign(Int) is an internal constructor

package p1

import androidx.compose.ui.text.style.TextAlign

/** `k(value)`: TextAlign.box-impl(value); Java callers use `p1.k.box(value)`, which returns the boxed TextAlign. */
@JvmName("box")
fun k(value: Int): TextAlign? = TextAlign(value)
