/*
 * Shows a chat with one advisor type, reading everything from AdvisoryChatViewModel's state flow
 * and sending input changes, sends and the close request back to it. Once the state reports the
 * chat closed, a notice replaces the input field and the close action disappears.
 */
package app.chat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.advisory_chat_closed
import app.generated.resources.advisory_close
import app.generated.resources.advisory_input_placeholder
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.components.AppTopBar
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ui.session.AdvisoryChatViewModel

/** A chat with one advisor type (AdvisoryChatRoute): messages, the input and closing the chat. */
@Composable
fun AdvisoryChatScreen(advisorTypeId: Int, advisorName: String, onBack: () -> Unit) {
    // The key includes advisorTypeId, so opening another advisor type under the same store owner
    // builds a new view model instead of reusing the one created with the other id. parametersOf
    // only applies when that instance is created.
    val viewModel = koinViewModel<AdvisoryChatViewModel>(key = "advisory-chat-$advisorTypeId") { parametersOf(advisorTypeId) }
    // collectAsState recomposes the screen on each new state.
    val state by viewModel.state.collectAsState()
    // imePadding lifts the column above the on-screen keyboard, so the input stays visible while
    // typing.
    Column(Modifier.fillMaxSize().imePadding()) {
        AppTopBar(title = advisorName, onBack = onBack, actions = {
            if (!state.closed && state.sessionId != null) {
                // Close is offered only for an open chat that already has a session id, since
                // before the session starts there is nothing to close.
                TextButton(onClick = viewModel::close) { Text(stringResource(Res.string.advisory_close)) }
            }
        })
        // weight(1f) gives the list the height left after the top bar and the input or the closed
        // notice.
        ChatMessageList(state.messages, Modifier.weight(1f), state.sending)
        if (state.closed) {
            Text(
                text = stringResource(Res.string.advisory_chat_closed),
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.body,
            )
        } else {
            ChatInputField(
                state.input,
                viewModel::onInputChange,
                viewModel::send,
                Modifier,
                !state.sending,
                state.sending,
                stringResource(Res.string.advisory_input_placeholder),
            )
        }
    }
}
