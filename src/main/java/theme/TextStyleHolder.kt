package theme

import androidx.compose.ui.text.TextStyle

/** The theme's text styles ([app.theme.AppTypography]) the Java screens of the packages read. */
class TextStyleHolder(typography: app.theme.AppTypography) {
  @JvmField val body: TextStyle = typography.body
}
