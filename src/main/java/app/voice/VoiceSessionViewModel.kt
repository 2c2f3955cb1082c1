package app.voice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.voice.session.VoicePassVerifier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** One past voice session, loaded by id (loadSessionSuspend). */
class VoiceSessionViewModel(val sessionId: Int, val repository: VoicePassVerifier) : ViewModel() {
    val state = MutableStateFlow(VoiceSessionDetailState(loading = true, failed = false, session = null))

    // The detail screen shows what is loaded and calls load only to retry.
    init {
        load()
    }

    fun load() {
        state.update { it.copy(loading = true, failed = false) }
        viewModelScope.launch { loadSessionSuspend() }
    }
}
