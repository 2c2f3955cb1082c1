package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable

/** The theme values of the current composition, like MaterialTheme's. */
object AppTheme {
  val colors: AppColors
    @Composable @ReadOnlyComposable get() = app.theme.LocalAppColors.current

  val typography: AppTypography
    @Composable @ReadOnlyComposable get() = app.theme.LocalAppTypography.current

  val shapes: AppShapes
    @Composable @ReadOnlyComposable get() = LocalAppShapes.current

  // For the Java screens, which hand their composer in.
  @JvmStatic
  fun colors(composer: Composer): AppColors = composer.consume(app.theme.LocalAppColors)

  @JvmStatic
  fun typography(composer: Composer): AppTypography = composer.consume(app.theme.LocalAppTypography)
}

// The other names screens of this package use for the same theme.
typealias AppColors = app.theme.AppColors

typealias AppTypography = app.theme.AppTypography

val LocalAppColors get() = app.theme.LocalAppColors

@JvmField
val LocalAppTypography = app.theme.LocalAppTypography

val LocalAppTheme get() = app.theme.LocalAppColors

@Composable
@ReadOnlyComposable
fun appColors(): AppColors = app.theme.LocalAppColors.current

@Composable
@ReadOnlyComposable
fun appTypography(): AppTypography = app.theme.LocalAppTypography.current

/** The colours under the holder name some screens read them from. */
object AppColors2 {
  @JvmField val LocalAppColors = app.theme.LocalAppColors
  @JvmField val localColors = app.theme.LocalAppColors
  @JvmField val Local = app.theme.LocalAppColors

  val current: AppColors
    @Composable @ReadOnlyComposable get() = app.theme.LocalAppColors.current
}

/** The text styles under the holder name some screens read them from. */
object AppTypography2 {
  @JvmField val Local = app.theme.LocalAppTypography

  val current: AppTypography
    @Composable @ReadOnlyComposable get() = app.theme.LocalAppTypography.current
}

/** [LocalAppColors] under the facade name the Java screens read it from. */
object AppColorsKt {
  @JvmField val LocalAppColors = app.theme.LocalAppColors
}

/** [LocalAppTypography] under the facade name the Java screens read it from. */
object AppTypographyKt {
  @JvmField val LocalAppTypography = app.theme.LocalAppTypography
}
