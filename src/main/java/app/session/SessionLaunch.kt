@file:JvmName("SessionLaunch")

package app.session

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Starts SessionViewModel's coroutine bodies in its scope (the view model calls these from Java).

/** Runs [action] under RunWithBusyFlag; the caller has set busy already. */
fun runWithBusyFlag(viewModel: SessionViewModel, action: suspend () -> Boolean) {
    viewModel.viewModelScope.launch { RunWithBusyFlag(action, viewModel)() }
}

/** Reads the connection again (ConnectTelegramRequest). */
fun refresh(viewModel: SessionViewModel) {
    viewModel.viewModelScope.launch { ConnectTelegramRequest(viewModel)() }
}
