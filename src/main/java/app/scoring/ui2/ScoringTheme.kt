package app.scoring.ui2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.theme.AppColors

/**
 * The colours of the points and rewards screens: the app palette, with the points in the highlight (amber)
 * hue and finished tasks in the success (green) hue.
 */
object ScoringColors {
  private val app = AppColors()

  val ScreenBackground = app.background
  val TitleText = app.textPrimary
  val DescriptionText = app.textSecondary
  val SecondaryText = app.textSecondary
  val LabelText = app.textSecondary
  val MutedText = app.textMuted
  val UnitText = app.textMuted
  val InfoTitle = app.textPrimary
  val Highlight = app.highlight.dark
  val ChipBackground = app.highlight.container
  val ChipText = app.highlight.content
  val CardBackground = app.surface
  val CardBorder = app.border
  val IconBackground = app.highlight.container
  val PendingIcon = app.textMuted
  val HeroBackground = app.highlight.highlight
  val HeroBorder = app.highlight.border
  val HeroGlow = app.highlight.glow
  val CompletedHeader = app.success.main
  val CompletedCardBackground = app.success.container
  val CompletedIconBackground = app.success.main
  val CompletedIcon = app.success.onMain
  val CompletedTitle = app.success.content
  val CompletedDescription = app.success.content
  val CompletedChipBackground = app.success.main
  val CompletedPoints = app.success.onMain
  val TabRowBackground = app.surfaceVariant
  val TabRowBorder = app.border
  val TabSelectedBackground = app.surface
  val TabSelectedText = app.primary.main
  val TabText = app.textSecondary
}

/** The two colours other screens borrow from the points screens. */
object ScoringTokens {
  val iconTint: Color = ScoringColors.Highlight
  val textColor: Color = ScoringColors.TitleText
}

/** A text style of the points screens: [size] and [lineHeight] in sp. */
fun scoringTextStyle(
  size: Int,
  lineHeight: Int,
  weight: FontWeight,
  color: Color,
  letterSpacing: TextUnit = TextUnit.Unspecified,
): TextStyle = TextStyle(color = color, fontSize = size.sp, lineHeight = lineHeight.sp, fontWeight = weight, letterSpacing = letterSpacing)
