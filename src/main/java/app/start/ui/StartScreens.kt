/*
 * A start screen with a centred greeting and a full-width button that calls onNext. StartScreen
 * takes a composer and change mask and runs the private Content composable through them. Content
 * holds no state and only lays out the text and the button.
 */
package app.start.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.start_action_home
import app.resources.start_greeting
import app.theme.LocalAppTypography
import app.ui.components.PrimaryButton
import org.jetbrains.compose.resources.stringResource

object StartScreens {

    /** StartRoute, in the compiled form NavRouteContent calls: the greeting, and [onNext] to the home tab. */
    @Suppress("UNCHECKED_CAST")
    fun StartScreen(onNext: () -> Unit, composer: Composer, changed: Int) {
        // The lambda is cast unchecked to a function of (Composer, Int) and called with the
        // caller's composer and mask, so Content composes in the caller's composition.
        val content: @Composable () -> Unit = { Content(onNext) }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun Content(onNext: () -> Unit) {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                stringResource(Res.string.start_greeting),
                style = LocalAppTypography.current.headlineSmall,
                textAlign = TextAlign.Center,
            )
            // Full width within the column's 24dp padding.
            PrimaryButton(onNext, Modifier.fillMaxWidth()) { Text(stringResource(Res.string.start_action_home)) }
        }
    }
}
