/*
 * Lays out the voice session screen as a full-size column with a top app bar above
 * VoiceSessionContent. The back callback drives the bar's navigation action, and the open-session
 * callback is passed through unchanged.
 */
package ui.session

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.voice.VoiceSessionContent
import org.jetbrains.compose.resources.stringResource
import res.strings
import ui.components.TopAppBar

private val starterPrompts = listOf(
  "\u06cc\u0647 \u0627\u062a\u0641\u0627\u0642 \u0628\u062f \u0627\u0641\u062a\u0627\u062f\u0647.",
  "\u0646\u06af\u0631\u0627\u0646\u0645",
  "\u0646\u0645\u06cc\u200c\u062f\u0648\u0646\u0645 \u0627\u0632 \u06a9\u062c\u0627 \u0634\u0631\u0648\u0639 \u06a9\u0646\u0645!",
)

/**
 * Holds no state of its own; both navigation actions come from the caller.
 */
@Composable
internal fun VoiceSessionScreen(
  onOpenVoiceSession: (sessionId: Int, title: String) -> Unit,
  onBack: () -> Unit,
) {
  // Top arrangement keeps the bar first with the content directly below it, both centered
  // horizontally.
  Column(
    modifier = Modifier
      .fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    TopAppBar(
      title = stringResource(strings.thirdResource26),
      onNavigationClick = onBack,
    )
    VoiceSessionContent(
      onOpenVoiceSession = onOpenVoiceSession,
    )
  }
}
