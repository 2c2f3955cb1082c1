package app.ui.style

import androidx.compose.runtime.Composer
import app.theme.AppColors
import app.theme.AppTypography

/** The theme values for the Java screens, which hand their composer in. */
object Styles {
  @JvmStatic
  fun colors(composer: Composer): AppColors = composer.consume(app.theme.LocalAppColors)

  @JvmStatic
  fun typography(composer: Composer): AppTypography = composer.consume(app.theme.LocalAppTypography)
}
