/*
 * Provides the shared loading, error and empty-list views and a card that is clickable as a whole.
 * ErrorState turns an ErrorType into a localized message with a retry button. LoadingContent and
 * ErrorContent forward to LoadingIndicator and ErrorState. EmptyState decides from which of its
 * texts are given what to show and in which style. None of these keeps state: retry, click and
 * action are handed back through callbacks or slots.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.error_generic
import app.resources.error_no_connection
import app.resources.retry
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.theme.LocalAppShapes
import org.jetbrains.compose.resources.stringResource

/** What went wrong, for the error view's text. */
enum class ErrorType {
  Generic,
  /**
   * Only this value has a message of its own. ErrorState shows the generic message for every other
   * value.
   */
  NoConnection,
}

/** A centred spinner for a screen or section that is loading. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
  Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
    // No progress value is passed, so the spinner is indeterminate and turns in the primary
    // colour.
    CircularProgressIndicator(color = LocalAppColors.current.primary.main)
  }
}

/**
 * The same spinner, pushed 32 dp down from the top of its area.
 */
@Composable
fun LoadingContent(modifier: Modifier = Modifier) = LoadingIndicator(modifier.padding(top = 32.dp))

/** A load failed: the error text and a retry button. */
@Composable
fun ErrorState(type: ErrorType, onRetry: () -> Unit, modifier: Modifier = Modifier) {
  // Texts and the retry button are centred, 12 dp apart, with 24 dp of padding all round.
  Column(
    modifier = modifier.fillMaxWidth().padding(24.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The check is an equality test, so NoConnection picks the no-connection string and any other
    // value picks the generic one.
    Text(
      text = stringResource(if (type == ErrorType.NoConnection) Res.string.error_no_connection else Res.string.error_generic),
      color = LocalAppColors.current.textSecondary,
      style = LocalAppTypography.current.body,
      textAlign = TextAlign.Center,
    )
    SecondaryButton(text = stringResource(Res.string.retry), onClick = onRetry)
  }
}

@Composable
fun ErrorContent(type: ErrorType, onRetry: () -> Unit, modifier: Modifier = Modifier) = ErrorState(type, onRetry, modifier)

/**
 * A list with nothing in it, centred: [title] over [message] (or [subtitle]), then [action]. A single
 * text, given either way, shows as the quiet message.
 */
@Composable
fun EmptyState(
  title: String? = null,
  modifier: Modifier = Modifier,
  message: String? = null,
  subtitle: String? = null,
  action: (@Composable () -> Unit)? = null,
) {
  val colors = LocalAppColors.current
  val typography = LocalAppTypography.current
  // message takes priority over subtitle. Both feed the same quiet line below.
  val body = message ?: subtitle
  Column(
    modifier = modifier.fillMaxWidth().padding(24.dp),
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The title shows as a heading only when a body text is also present.
    if (title != null && body != null) {
      Text(title, color = colors.textPrimary, style = typography.titleMedium, textAlign = TextAlign.Center)
    }
    // With only one text given, that text shows in the quiet body style. For example, title "No
    // habits" with no message shows just "No habits" in textSecondary. With no texts at all, only
    // the action appears.
    val text = body ?: title
    if (text != null) {
      Text(text, color = colors.textSecondary, style = typography.body, textAlign = TextAlign.Center)
    }
    if (action != null) {
      // The spacer adds 4 dp, and the column puts 8 dp on each side of it, so the action sits 20
      // dp below the text.
      androidx.compose.foundation.layout.Spacer(Modifier.padding(top = 4.dp))
      action()
    }
  }
}

/** A card the whole of which is one button, at least [height] tall. */
@Composable
fun AppClickableCard(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  shape: Shape = LocalAppShapes.current.card,
  height: Dp = 48.dp,
  content: @Composable () -> Unit,
) {
  // The minimum height keeps short content at least as tall as height (48 dp by default), while
  // taller content grows the card. The click covers the whole Surface.
  Surface(
    modifier = modifier.heightIn(min = height).clickable(onClick = onClick),
    shape = shape,
    color = LocalAppColors.current.surface,
  ) {
    // Content is start-aligned and vertically centred, with 12 dp of horizontal padding and no
    // vertical padding.
    Box(Modifier.padding(horizontal = 12.dp), contentAlignment = Alignment.CenterStart) { content() }
  }
}
