package app.start

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.subscription.service.ShowScreenContent

/** The splash: runs the start-up check and hands where it leads to [onDestination]. */
@Composable
fun StartScreen(onDestination: (Any?) -> Unit) {
    ShowScreenContent(onDestination, currentComposer, 0)
}
