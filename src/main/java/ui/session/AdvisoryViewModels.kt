/*
 * Three view models for the advisor feature, each exposing a read-only StateFlow over a private
 * MutableStateFlow that it alone writes. The list models set loading on every load() and hand the
 * remote source and their flow to a collector launched in viewModelScope. The history model also
 * loads one chat's messages at a time and cancels the previous load when another chat opens. The
 * chat model keeps the conversation locally and chooses between starting and continuing a chat by
 * whether a session id has been stored.
 */
package ui.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.Failure
import app.auth2.Success
import app.chat.ChatUiMessage
import com.cyvonix.app.features.advisory.data.dto.ChatSendMessageRequest
import com.cyvonix.app.features.advisory.data.dto.ChatStartRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import session.AdvisorRemoteDataSource

/** The advisor types a chat can be started with. */
class AdvisorsViewModel(private val remote: AdvisorRemoteDataSource) : ViewModel() {
    /**
     * It starts with loading true, matching the load that init starts at once.
     */
    private val flow = MutableStateFlow(AdvisorsUiState(loading = true, failed = false, advisors = emptyList()))
    val state: StateFlow<AdvisorsUiState> = flow

    init {
        load()
    }

    fun load() {
        // Clearing failed before retrying keeps an earlier error from showing while the new load
        // runs.
        flow.update { it.copy(loading = true, failed = false) }
        viewModelScope.launch { AdvisorsCollector(AdvisorsArgs(remote, flow)).collect() }
    }
}

/** The user's advisor chats, and the messages of the one opened. */
class AdvisoryHistoryViewModel(private val remote: AdvisorRemoteDataSource) : ViewModel() {
    private val sessionsFlow = MutableStateFlow(SessionsUiState(loading = true, failed = false, sessions = emptyList(), deleting = emptySet()))
    val sessions: StateFlow<SessionsUiState> = sessionsFlow
    private val messagesFlow = MutableStateFlow(MessagesUiState(loading = false, failed = false, messages = emptyList()))
    val messages: StateFlow<MessagesUiState> = messagesFlow
    // The chat whose messages are shown; null shows the list.
    val openSessionId = MutableStateFlow<Int?>(null)
    private var messagesJob: Job? = null

    init {
        load()
    }

    fun load() {
        sessionsFlow.update { it.copy(loading = true, failed = false) }
        viewModelScope.launch { SessionsCollector(SessionsArgs(remote, sessionsFlow)).collect() }
    }

    fun open(sessionId: Int) {
        openSessionId.value = sessionId
        messagesFlow.value = MessagesUiState(loading = true, failed = false, messages = emptyList())
        // Cancelling first keeps a slower load of a previously opened chat from writing its
        // messages over this one.
        messagesJob?.cancel()
        messagesJob = viewModelScope.launch { MessagesCollector(MessagesArgs(remote, messagesFlow, sessionId)).collect() }
    }

    fun closeMessages() {
        // Only the id is cleared; messagesFlow keeps the last chat's messages until the next open
        // resets it.
        openSessionId.value = null
    }
}

/** A chat with one advisor type: the first message starts it, later ones continue it. */
data class AdvisoryChatUiState(
    val messages: List<ChatUiMessage> = emptyList(),
    val input: String = "",
    val sending: Boolean = false,
    val sessionId: Int? = null,
    val closed: Boolean = false,
)

class AdvisoryChatViewModel(
    private val advisorTypeId: Int,
    private val remote: AdvisorRemoteDataSource,
) : ViewModel() {
    private val flow = MutableStateFlow(AdvisoryChatUiState())
    val state: StateFlow<AdvisoryChatUiState> = flow

    fun onInputChange(text: String) {
        flow.update { it.copy(input = text) }
    }

    /** Sends the typed text; blank input, a send in flight or a closed chat send nothing. */
    fun send() {
        val current = flow.value
        val text = current.input.trim()
        // For example, input "  hi " becomes "hi", while input of only spaces trims to empty and
        // returns before any state change.
        if (text.isEmpty() || current.sending || current.closed) return
        // The user's message is shown at once; if the call fails, it is the one dropLast removes.
        flow.update { it.copy(input = "", sending = true, messages = it.messages + ChatUiMessage(true, text, null)) }
        viewModelScope.launch {
            // This is read from the snapshot taken before the update. A first send with null calls
            // startChat and stores the returned chatSessionId, for example 12, which the next send
            // passes to sendMessage.
            val sessionId = current.sessionId
            val reply = if (sessionId == null) {
                when (val result = remote.startChat(ChatStartRequest(advisorTypeId, text))) {
                    is Success -> result.data.chatSessionId to result.data.response
                    is Failure -> null
                }
            } else {
                when (val result = remote.sendMessage(ChatSendMessageRequest(sessionId, text))) {
                    is Success -> sessionId to result.data.response
                    is Failure -> null
                }
            }
            flow.update {
                if (reply == null) {
                    // The message goes back into the input so it can be sent again.
                    it.copy(sending = false, messages = it.messages.dropLast(1), input = it.input.ifEmpty { text })
                } else {
                    it.copy(sending = false, sessionId = reply.first, messages = it.messages + ChatUiMessage(false, reply.second, null))
                }
            }
        }
    }

    /** Ends the chat (ai-advisors/chat/close/); a chat never started just closes here. */
    fun close() {
        val sessionId = flow.value.sessionId
        if (sessionId == null) {
            flow.update { it.copy(closed = true) }
            return
        }
        viewModelScope.launch {
            // A failed close leaves closed false, so the chat stays open and close can be called
            // again.
            if (remote.closeChat(sessionId) is Success) flow.update { it.copy(closed = true) }
        }
    }
}
