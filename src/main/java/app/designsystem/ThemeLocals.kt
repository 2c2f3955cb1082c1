package app.designsystem

import androidx.compose.runtime.Composer

typealias AppColors = app.theme.AppColors

typealias AppTypography = app.theme.AppTypography

/** The colours' local under the holder name some screens read it from. */
object ColorLocals {
  @JvmField val LocalAppColors = app.theme.LocalAppColors
  @JvmField val localColors = app.theme.LocalAppColors
}

/** The text styles' local under the holder name some screens read it from. */
object TypographyLocals {
  @JvmField val LocalAppTypography = app.theme.LocalAppTypography
  @JvmField val localTypography = app.theme.LocalAppTypography
}

/** The theme values for the Java screens, which hand their composer in. */
object ThemeAccess {
  @JvmStatic
  fun colors(composer: Composer): AppColors = composer.consume(app.theme.LocalAppColors)

  @JvmStatic
  fun typography(composer: Composer): AppTypography = composer.consume(app.theme.LocalAppTypography)
}
