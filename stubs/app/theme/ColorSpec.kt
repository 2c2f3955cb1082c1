// Stands for androidx.compose.ui.graphics.Color (value class; the decompiled code holds colours as their packed Long):
// its static helpers and the Color.Companion constants the code reads.
package app.theme

import androidx.compose.ui.graphics.Color

object ColorSpec {
    /** Color.equals-impl0: whether two packed colours are the same colour. */
    @JvmStatic
    fun same(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    /** Color.toString-impl: the packed colour as Color prints it. */
    @JvmStatic
    fun describe(value: Long): String = Color(value.toULong()).toString()

    /** Color.unbox-impl: the packed value of a boxed Color. */
    @JvmStatic
    fun unbox(color: Any?): Long = (color as Color).value.toLong()

    /** The stability flag the Compose compiler gives a stable class (0); read and not used. */
    @JvmField
    val stable: Int = 0

    /** Color.Unspecified */
    @JvmField
    val Default: Long = Color.Unspecified.value.toLong()

    /** Color.White */
    @JvmField
    val surface: Long = Color.White.value.toLong()

    /** Color.Blue, the colour layout bounds are drawn in. */
    @JvmField
    val layoutBounds: Long = Color.Blue.value.toLong()
}
