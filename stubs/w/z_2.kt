// Stands for the R8-merged androidx.compose.foundation facades BackgroundKt + BorderKt + BorderStrokeKt + ClickableKt + ScrollKt + CanvasKt + ImageKt (Dp/Color arguments as plain Float/Long).
@file:JvmName("FoundationModifiersKt")
package w

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

object z_2 {
    /** BorderStroke(width, color). */
    @JvmStatic
    fun a(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))

    /** BorderStroke(width.dp, color) for a whole-number width. */
    @JvmStatic
    fun a(width: Int, color: Long): BorderStroke = a(width.toFloat(), color)

    /** Canvas(modifier, onDraw). */
    @JvmStatic
    fun b(modifier: Modifier?, onDraw: Function1<*, *>, composer: Composer, changed: Int) =
        ComposerCalls.canvas(modifier, onDraw, composer, changed)

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    @JvmStatic
    fun c(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, mask: Int
    ) = ComposerCalls.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, mask)

    /** background$default(brush, shape, mask): bit 1 set means the default shape. */
    @JvmStatic
    fun e(modifier: Modifier?, brush: Brush, shape: Shape?, mask: Int): Modifier =
        if (mask and 2 != 0 || shape == null) modifier!!.background(brush) else modifier!!.background(brush, shape)

    /** background(color, shape). */
    @JvmStatic
    fun f(modifier: Modifier?, color: Long, shape: Shape): Modifier = modifier!!.background(Color(color.toULong()), shape)

    /** [f] with the color as a Color. */
    @JvmStatic
    fun f(modifier: Modifier?, color: Color, shape: Shape): Modifier = modifier!!.background(color, shape)

    /** border(width, color, shape). */
    @JvmStatic
    fun g(modifier: Modifier?, width: Float, color: Long, shape: Shape): Modifier =
        modifier!!.border(Dp(width), Color(color.toULong()), shape)

    /** border(width.dp, color, shape) for a whole-number width. */
    @JvmStatic
    fun g(modifier: Modifier?, width: Int, color: Long, shape: Shape): Modifier = g(modifier, width.toFloat(), color, shape)

    /** clickable(interactionSource, indication, enabled, onClickLabel, role = null, onClick). */
    @JvmStatic
    fun i(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, onClick: Function0<*>
    ): Modifier = modifier!!.clickable(interactionSource, indication, enabled, onClickLabel, null, onClick.unit())

    /** clickable$default(enabled, onClickLabel, role, onClick, mask): bit 0 set means enabled = true. */
    @JvmStatic
    @JvmName("k")
    fun k(modifier: Modifier?, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: Function0<*>, mask: Int): Modifier =
        modifier!!.clickable(if (mask and 1 != 0) true else enabled, onClickLabel, role, null, onClick.unit())

    /** rememberScrollState(). */
    @JvmStatic
    fun q(composer: Composer): ScrollState = ComposerCalls.rememberScrollState(composer)

    /** verticalScroll(state). */
    @JvmStatic
    fun t(modifier: Modifier?, state: ScrollState): Modifier = modifier!!.verticalScroll(state)
}

/** The shrunk code passes untyped callbacks; clickable ignores the result, so the same function is handed on. */
@Suppress("UNCHECKED_CAST")
private fun Function0<*>.unit(): () -> Unit = this as () -> Unit
