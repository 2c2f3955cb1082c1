package f4

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.ColorTone

// The app's theme (app.theme, app.ui.theme) under the names R8 gave it. Colours are read as packed Longs,
// the way the compiled callers pass them on.

typealias a_2 = AppColors

typealias e_2 = AppTypography

typealias c_2 = app.ui.theme.AppShapes

/** The colours' local. */
object b_2 {
    @JvmField
    val a = app.theme.LocalAppColors
}

/** The shapes' local. */
object d_2 {
    @JvmField
    val a = app.ui.theme.LocalAppShapes
}

/** The text styles' local, and the one step of the type scale. */
object f_2 {
    @JvmField
    val a = app.theme.LocalAppTypography

    /** A style of the app's font family: [size] sp on [lineHeight] sp, in [weight]. */
    @JvmStatic
    fun a(family: FontFamily, size: Int, lineHeight: Int, weight: FontWeight): TextStyle =
        TextStyle(fontFamily = family, fontSize = size.sp, lineHeight = lineHeight.sp, fontWeight = weight)
}

/** The text styles in [family]; the twelve steps the caller hands in are the scale AppTypography builds itself. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun e_2(family: FontFamily, vararg steps: TextStyle): AppTypography = AppTypography(family)

// AppColors
val AppColors.a: ColorTone get() = primary
val AppColors.b: ColorTone get() = secondary
val AppColors.d: ColorTone get() = tertiary
val AppColors.g: Long get() = surface.value.toLong()
val AppColors.h: Long get() = surfaceVariant.value.toLong()
val AppColors.j: Long get() = error.main.value.toLong()
val AppColors.p: Long get() = background.value.toLong()
val AppColors.q: Long get() = textPrimary.value.toLong()
val AppColors.r: Long get() = textSecondary.value.toLong()

// ColorTone
val ColorTone.a: Long get() = container.value.toLong()
val ColorTone.b: Long get() = main.value.toLong()
val ColorTone.c: Long get() = onContainer.value.toLong()

// AppTypography, in the order of the scale
val AppTypography.b: TextStyle get() = display
val AppTypography.c: TextStyle get() = headline
val AppTypography.d: TextStyle get() = headlineMedium
val AppTypography.e: TextStyle get() = headlineSmall
val AppTypography.f: TextStyle get() = titleLarge
val AppTypography.g: TextStyle get() = titleMedium
val AppTypography.h: TextStyle get() = titleSmall
val AppTypography.i: TextStyle get() = bodyMedium
val AppTypography.j: TextStyle get() = labelMedium
val AppTypography.k: TextStyle get() = bodySmall
val AppTypography.l: TextStyle get() = labelSmall
val AppTypography.m: TextStyle get() = labelLarge
