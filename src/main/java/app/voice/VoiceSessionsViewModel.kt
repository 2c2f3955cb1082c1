/*
 * Keeps the past-sessions screen's state in one StateFlow, which starts out loading, and launches
 * the load and delete work in viewModelScope, passing itself to each action.
 */
package app.voice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.voice.session.VoicePassVerifier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The past voice sessions: the list (LoadSessionsAction) and deleting one (DeleteSessionAction). */
internal class VoiceSessionsViewModel(val verifier: VoicePassVerifier) : ViewModel() {
    val state = MutableStateFlow(VoiceArchiveState(loading = true, failed = false, sessions = emptyList(), deleting = emptySet()))

    fun load() {
        viewModelScope.launch(block = LoadSessionsAction(this))
    }

    fun delete(sessionId: Int) {
        // The id is marked as deleting before the work launches, so the row can show it at once; a
        // repeated id leaves the set unchanged.
        state.update { it.copy(deleting = it.deleting + sessionId) }
        viewModelScope.launch(block = DeleteSessionAction(this, sessionId))
    }
}
