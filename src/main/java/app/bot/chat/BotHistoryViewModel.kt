/*
 * Keeps the history drawer's state in one MutableStateFlow, exposed under three names, and starts
 * the load and delete work as coroutines in viewModelScope. refresh and retry are the same call as
 * load.
 */
package app.bot.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bot.remote.BotRemoteDataSource
import app.flow.FlowHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The bot conversations of the history drawer (bot/history/), and deleting one. */
class BotHistoryViewModel(
    val remote: BotRemoteDataSource,
    val toasts: FlowHolder,
) : ViewModel() {
    // Every bot's conversations unless OpenStateSyncJob selected one (the companion's package).
    var selected: Int? = null
    val botId: Int? get() = selected
    val sessionsState = MutableStateFlow(BotHistoryUiState())
    val sessionsFlow: MutableStateFlow<BotHistoryUiState> get() = sessionsState
    val uiState: StateFlow<BotHistoryUiState> = sessionsState
    private var loadJob: Job? = null

    fun load() {
        // The spinner shows only when no sessions are listed yet, so a reload over an existing
        // list keeps it visible; any earlier failure is cleared.
        sessionsState.update { it.copy(loading = it.sessions.isEmpty(), failed = false) }
        // Cancelling the previous job leaves one load running, the most recent one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch { LoadSessionsAction(this@BotHistoryViewModel)() }
    }

    fun refresh() = load()

    fun retry() = load()

    fun deleteSession(sessionId: Int, onDeleted: (Int) -> Unit = {}) {
        // A delete already in flight for this id is not sent again.
        if (sessionId in sessionsState.value.deleting) return
        sessionsState.update { it.copy(deleting = it.deleting + sessionId) }
        viewModelScope.launch { DeleteSessionAction(this@BotHistoryViewModel, sessionId, onDeleted)() }
    }
}
