package app.packages.ui2

import kotlinx.coroutines.flow.update

/**
 * savingReminder is cleared only after setReminder returns without throwing.
 */
private suspend fun PathViewModel.saveReminder(enabled: Boolean?, time: String?) {
    settings.setReminder(enabled, time, false)
    _uiState.update { it.copy(savingReminder = false) }
}
