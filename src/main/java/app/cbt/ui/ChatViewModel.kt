package app.cbt.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ChatUiMessage
import app.emergency.visit.PackageViewModel
import app.flow.FlowHolder
import cbt.CbtRemoteDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One run of a CBT exercise as a chat: starting it (cbt/start/) shows the first question, each answer (cbt/answer/)
 * brings the next question or the final response. The first start is triggered here, so the flow begins loading.
 */
class ChatViewModel(
    internal val exerciseId: Int,
    internal val repository: CbtRemoteDataSource,
    internal val packageViewModel: PackageViewModel?,
    internal val dataSource: FlowHolder?,
) : ViewModel() {
    internal val _state = MutableStateFlow(
        ChatState(true, false, false, emptyList(), "", false, null, null, false)
    )
    val state: StateFlow<ChatState> = _state.asStateFlow()

    init {
        reload()
    }

    /** Starts the exercise again; the messages and the input stay until the new session arrives. */
    fun reload() {
        _state.update { it.copy(loading = true, failed = false, paymentRequired = false) }
        viewModelScope.launch { startCbt() }
    }

    fun onInputChange(input: String) {
        _state.update { it.copy(input = input) }
    }

    /**
     * Sends the typed answer to the current question. Blank input, an answer in flight or no question to answer
     * send nothing; the answer shows at once and is taken back on failure.
     */
    fun submitAnswer() {
        val current = _state.value
        val answer = current.input.trim()
        val sessionId = current.sessionId ?: return
        val questionId = current.currentQuestionId ?: return
        if (answer.isEmpty() || current.sending) return
        val pending = ChatUiMessage(true, answer, null)
        _state.update { it.copy(messages = it.messages + pending, input = "", sending = true) }
        viewModelScope.launch { submitAnswer(sessionId, questionId, answer, pending) }
    }
}
