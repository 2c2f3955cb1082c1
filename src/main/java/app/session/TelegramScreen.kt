/*
 * Renders the messaging-bot connection from SessionViewModel's uiStateFlow and sends every change
 * back through the view model. Each button wraps a request object (LinkTelegramRequest,
 * SetEnabledRequest, FetchWithToken, RefreshConnection) and passes its invoke to start, which
 * casts it to the Function1 that dispatch takes. The busy flag in the state disables every control
 * while a request runs, and an error flag shows a single message above the controls.
 */
package app.session

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.generated.resources.Res
import app.generated.resources.telegram
import app.generated.resources.telegram_connect
import app.generated.resources.telegram_daily
import app.generated.resources.telegram_disconnect
import app.generated.resources.telegram_error
import app.generated.resources.telegram_fixed_time
import app.generated.resources.telegram_save_time
import app.ui.components.AppTopBar
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * The messaging-bot screen (TelegramRoute): a link that starts the bot, then the daily reminder with an optional
 * fixed time, and the disconnect. The connection is read again whenever the screen resumes.
 */
@Composable
fun TelegramScreen(onBack: () -> Unit) {
    val viewModel = koinViewModel<SessionViewModel>()
    val state by viewModel.uiStateFlow.collectAsState()
    val connection = state.connection
    // The field is keyed on the server's fixed time. It resets when that time changes and keeps
    // the user's edits otherwise, and a null time starts the field empty.
    var time by remember(connection?.fixedTime) { mutableStateOf(connection?.fixedTime.orEmpty()) }
    // Read again on every resume, so a return from the messenger shows the new connection.
    LifecycleResumeEffect(viewModel) {
        viewModel.refresh()
        // Nothing to undo on pause, so the resume refresh stays the only effect.
        onPauseOrDispose { }
    }
    Column(Modifier.fillMaxSize()) {
        AppTopBar(title = stringResource(Res.string.telegram), onBack = onBack)
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (state.error) Text(stringResource(Res.string.telegram_error))
            // A null connection counts as not connected, so the connect button also shows before
            // the first read returns.
            if (connection?.connected != true) {
                // The connect request runs through start directly. It is not wrapped in
                // RunAndUpdateConnection as the reminder changes are.
                PrimaryButton(onClick = { viewModel.start(LinkTelegramRequest(viewModel)::invoke) }, enabled = !state.busy) {
                    Text(stringResource(Res.string.telegram_connect))
                }
            } else {
                // The whole row, its label with the switch, turns the daily reminder on or off.
                Row(
                    Modifier.fillMaxWidth().toggleable(
                        value = connection.dailyEnabled,
                        enabled = !state.busy,
                        role = Role.Switch,
                        onValueChange = { enabled ->
                            viewModel.start(RunAndUpdateConnection(SetEnabledRequest(viewModel, enabled)::invoke, viewModel)::invoke)
                        },
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(stringResource(Res.string.telegram_daily), Modifier.weight(1f))
                    // onCheckedChange is null, so the switch only shows the value, and taps reach
                    // the row's toggleable.
                    Switch(checked = connection.dailyEnabled, onCheckedChange = null, enabled = !state.busy)
                }
                // The fixed time field and its save button appear only when the connection allows
                // a fixed time.
                if (connection.allowFixedTime) {
                    OutlinedTextField(time, { time = it }, label = { Text(stringResource(Res.string.telegram_fixed_time)) })
                    // Saving is blocked while the field is blank and sends the typed text with
                    // FetchWithToken, wrapped so the connection is updated afterwards.
                    SecondaryButton(onClick = {
                        viewModel.start(RunAndUpdateConnection(FetchWithToken(viewModel, time)::invoke, viewModel)::invoke)
                    }, enabled = !state.busy && time.isNotBlank()) {
                        Text(stringResource(Res.string.telegram_save_time))
                    }
                }
                // The disconnect button starts RefreshConnection and disables itself while busy,
                // like every other action on this screen.
                SecondaryButton(onClick = { viewModel.start(RefreshConnection(viewModel)::invoke) }, enabled = !state.busy) {
                    Text(stringResource(Res.string.telegram_disconnect))
                }
            }
        }
    }
}

/** SessionViewModel.dispatch takes the body as the Function1 a suspend function is on the JVM. */
@Suppress("UNCHECKED_CAST")
private fun SessionViewModel.start(action: suspend () -> Boolean) = dispatch(action as (Any?) -> Any?)
