// Stands for androidx.compose.foundation.layout.SizeKt (R8-shrunk facade; Dp arguments as plain Float).
@file:JvmName("SizeArgsKt")
package C

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A `$default` argument: bit [bit] of [mask] set means the library's default for that parameter. */
internal fun dpOr(value: Float, mask: Int, bit: Int, default: Dp): Dp =
    if (mask and (1 shl bit) != 0) default else Dp(value)

object N0_2 {
    /** Modifier.fillMaxSize() (the library's FillWholeMaxSize element). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun d(modifier: Modifier?, fraction: Float): Modifier = modifier!!.fillMaxWidth(fraction)

    /** height(dp). */
    @JvmStatic
    fun e(modifier: Modifier?, height: Float): Modifier = modifier!!.height(Dp(height))

    /** size(dp). */
    @JvmStatic
    fun j(modifier: Modifier?, size: Float): Modifier = modifier!!.size(Dp(size))

    /** size(width, height). */
    @JvmStatic
    fun k(modifier: Modifier?, width: Float, height: Float): Modifier = modifier!!.size(Dp(width), Dp(height))

    /** width(dp). */
    @JvmStatic
    fun n(modifier: Modifier?, width: Float): Modifier = modifier!!.width(Dp(width))

    /** widthIn$default(min, max, mask). */
    @JvmStatic
    fun o(modifier: Modifier?, min: Float, max: Float, mask: Int): Modifier =
        modifier!!.widthIn(dpOr(min, mask, 0, Dp.Unspecified), dpOr(max, mask, 1, Dp.Unspecified))

    /** heightIn$default(min, max, mask). */
    @JvmStatic
    fun f(modifier: Modifier?, min: Float, max: Float, mask: Int): Modifier =
        modifier!!.heightIn(dpOr(min, mask, 0, Dp.Unspecified), dpOr(max, mask, 1, Dp.Unspecified))

    /** defaultMinSize$default(minWidth, minHeight, mask). */
    @JvmStatic
    fun b(modifier: Modifier?, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        modifier!!.defaultMinSize(dpOr(minWidth, mask, 0, Dp.Unspecified), dpOr(minHeight, mask, 1, Dp.Unspecified))

    /** requiredSizeIn$default(minWidth, minHeight, maxWidth, maxHeight, mask). */
    @JvmStatic
    fun i(modifier: Modifier?, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier!!.requiredSizeIn(
            dpOr(minWidth, mask, 0, Dp.Unspecified), dpOr(minHeight, mask, 1, Dp.Unspecified),
            dpOr(maxWidth, mask, 2, Dp.Unspecified), dpOr(maxHeight, mask, 3, Dp.Unspecified)
        )

    /** [e] for a whole-number height. */
    @JvmStatic
    fun e(modifier: Modifier?, height: Int): Modifier = e(modifier, height.toFloat())

    /** [j] for a whole-number size. */
    @JvmStatic
    fun j(modifier: Modifier?, size: Int): Modifier = j(modifier, size.toFloat())

    /** [n] for a whole-number width. */
    @JvmStatic
    fun n(modifier: Modifier?, width: Int): Modifier = n(modifier, width.toFloat())
}
