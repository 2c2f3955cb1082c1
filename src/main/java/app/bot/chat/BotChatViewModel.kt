/*
 * Holds the state of a bot chat screen and drives it through BotRemoteDataSource: starting or
 * loading a conversation, sending typed text and quick replies, and submitting dislike feedback.
 * Every change goes through the single uiState flow, which is exposed read-only as uiStateView.
 * Network calls run in viewModelScope, and loadJob is replaced on each load. Construction starts
 * three things: forwarding connection status into the RetryHolder, the first reloadMessages, and
 * loading the feedback config. Bot answers arrive as BotMessageDto lists and are merged by
 * applyMessages.
 */
package app.bot.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.Failure
import app.auth2.Success
import app.bot.remote.BotRemoteDataSource
import app.chat.ChatUiMessage
import app.dispatch.RetryHolder
import app.flow.FlowHolder
import app.user.remote.Monitor
import com.cyvonix.app.features.bot.data.dto.BotFeedbackConfigDto
import com.cyvonix.app.features.bot.data.dto.BotMessageDto
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BotChatViewModel(
    private val testResultToken: String,
    private val source: String,
    internal val repository: BotRemoteDataSource,
    private val connection: Monitor,
    internal val eventSink: FlowHolder
) : ViewModel() {
    /**
     * Cancelled and replaced on each load, so only the newest start or history request can write
     * its result.
     */
    private var loadJob: Job? = null
    /**
     * When set, each send joins this job first, so the send runs only after it ends.
     */
    internal var sendJob: Job? = null

    /**
     * Session id of the last history load started by startRetry; while it is set, retry reloads
     * that session instead of starting the bot, and reset clears it.
     */
    internal var pendingRequestId: Int? = null
    internal val uiState = MutableStateFlow(UiState())
    val uiStateView: StateFlow<UiState> = uiState
    /**
     * Shares viewModelScope and the connection monitor; a non-null mutableState here blocks both
     * send paths.
     */
    internal val sessionHolder = RetryHolder(viewModelScope, connection)
    val retryState = sessionHolder.state
    private val pendingFlow = MutableStateFlow<Int?>(null)
    val pendingFlowView: StateFlow<Int?> = pendingFlow

    internal var pollJob: Job? = null

    // Only the first load after construction starts the bot with the token or the source.
    private var isAvailable: Boolean = true

    // The dislike reasons the sheet offers; null until bot/feedback/config/ answers.
    val feedbackConfig = MutableStateFlow<BotFeedbackConfigDto?>(null)

    init {
        viewModelScope.launch {
            // Each connection status change is handed to the retry holder.
            connection.status.collect { sessionHolder.onConnectionChanged(it) }
        }

        reloadMessages()
        viewModelScope.launch {
            feedbackConfigLoader(this@BotChatViewModel)
        }
    }

    fun reset() {
        // Later loads pass neither token nor source, so the bot starts a plain new conversation.
        isAvailable = false
        pendingRequestId = null

        // Replacing the whole state drops the session id, messages and replies before the new
        // start.
        uiState.value = UiState()

        reloadMessages()

    }

    fun startRetry(requestId: Int) {
        val sessionId = uiState.value.sessionId
        // Loads only when the id differs from the open session, or when the current load is still
        // running or has failed. For example, with session 7 shown and loaded, startRetry(7) does
        // nothing, while startRetry(9) loads.
        if (sessionId == null || requestId != sessionId || uiState.value.loading || uiState.value.failed) {
            this.pendingRequestId = requestId
            // The fresh state empties the chat while history for the new id loads.
            uiState.value = UiState(loading = true)

            // Cancelling first keeps a slower earlier load from overwriting this one.
            loadJob?.cancel()
            loadJob = viewModelScope.launch {
                loadHistory(requestId)

            }
        }

    }

    fun sendMessage(text: String, replaceText: Boolean) {
        // With no session there is nothing to send to; requestId pins this send to the session
        // that is open now.
        val requestId = uiState.value.sessionId ?: return
        val config = uiState.value
        if (config.sending || config.isClosed) return
        if (sessionHolder.mutableState.value != null) return

        // Kept so the replies can be restored if a failed send is taken back.
        val quickReplies = uiState.value.quickReplies
        val userMessage = ChatUiMessage(fromUser = true, text = text, id = null)
        // The user's bubble appears at once, and quick replies and recommendations are hidden
        // while waiting.
        uiState.update {
            it.copy(
                messages = it.messages + userMessage,
                sending = true,
                quickReplies = emptyList(),
                recommendedModule = null,
                recommendedContent = null
            )
        }

        viewModelScope.launch {
            // Wait until the previous job has finished before sending.
            sendJob?.join()
            when (val result = repository.continueBot(requestId, text, replaceText)) {
                is Failure -> {
                    // A result for a session that was replaced in the meantime is dropped.
                    if (uiState.value.sessionId == requestId) {
                        // When handleError returns true, the send is taken back: the bubble is
                        // removed, typed text goes back into an empty input box (never for quick
                        // replies) and the saved quick replies return. Otherwise only the sending
                        // flag is cleared and the bubble stays.
                        if (sessionHolder.handleError(result.error)) {
                            uiState.update { state ->
                                state.copy(
                                    messages = state.messages.removeLastUserMessage(text),
                                    input = if (!replaceText && state.input.isBlank()) text else state.input,
                                    sending = false,
                                    quickReplies = quickReplies
                                )
                            }
                        } else {
                            uiState.update { state -> state.copy(sending = false) }
                        }
                    }

                }

                is Success -> {
                    if (uiState.value.sessionId == requestId) {
                        // The single reply is wrapped in a list for applyMessages.
                        applyMessages(listOf(result.value))
                    }
                }
            }

        }
    }

    fun reloadMessages() {
        // Clearing failed hides the error state during the new attempt.
        uiState.update { state -> state.copy(loading = true, failed = false) }
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The token wins over the source: with a non-blank token, no source is sent. After
            // reset, both are null.
            val token = testResultToken.takeIf { isAvailable && it.isNotBlank() }
            val startSource = if (token == null && isAvailable) source.takeIf { it.isNotBlank() } else null
            val result = repository.startBot(
                testResultToken = token,
                source = startSource
            )
            when (result) {
                is Success -> {
                    applyMessages(result.value)
                }

                is Failure -> {
                    uiState.update { state ->
                        state.copy(loading = false, failed = true)
                    }

                }
            }
        }
    }

    /**
     * Appends the bot messages and takes the session, quick replies, response mode and
     * recommendations from the last one. An empty list keeps the session id and response mode but
     * clears quick replies and recommendations.
     */
    private fun applyMessages(messages: List<BotMessageDto>) {
        val last = messages.lastOrNull()

        uiState.update { state ->
            val chatMessages = messages
                .filter { !it.message.isBlank() }
                .map { message ->
                    ChatUiMessage(
                        fromUser = false,
                        text = message.message,
                        id = message.messageId
                    )
                }
            // Keyed by message id, so an entry with an existing id replaces the earlier one.
            val replies = messages.mapNotNull { it.toReply() }.associateBy { it.messageId }

            state.copy(
                loading = false,
                messages = state.messages + chatMessages,
                sending = false,
                sessionId = last?.session ?: state.sessionId,
                quickReplies = last?.quickReplies ?: emptyList(),
                responseMode = last?.responseMode ?: state.responseMode,
                recommendedModule = last?.recommendedModule,
                recommendedContent = last?.recommendedContent,
                replies = state.replies + replies
            )

        }

    }

    /**
     * Copies one message's quick replies, mode and recommendations onto the given state. It
     * returns the new state rather than writing uiState.
     */
    internal fun withMessageInfo(
        state: UiState,
        message: BotMessageDto
    ): UiState {
        return state.copy(
            quickReplies = message.quickReplies,
            responseMode = message.responseMode,
            recommendedModule = message.recommendedModule,
            recommendedContent = message.recommendedContent
        )

    }

    /**
     * Rewrites one reply by id inside a single atomic update; an unknown id leaves the state
     * unchanged.
     */
    internal fun updateMessage(id: Int, transform: (BotReply) -> BotReply) {
        uiState.update { state ->
            val reply = state.replies[id]
            if (reply != null) {
                state.copy(replies = state.replies + (id to transform(reply)))
            } else {
                state
            }
        }

    }

    // A message waiting to be sent from outside the chat; none is set in this flow.
    val pendingMessage: StateFlow<BotSessionInfo?> = MutableStateFlow(null)

    fun onInputChange(text: String) {
        uiState.update { it.copy(input = text) }
    }

    /** Sends the typed text; blank input sends nothing. */
    fun sendText() {
        // Trimmed, so input made only of spaces counts as empty.
        val text = uiState.value.input.trim()
        if (text.isEmpty() || uiState.value.sending || uiState.value.sessionId == null || uiState.value.isClosed) return
        if (sessionHolder.mutableState.value != null) return
        // The box is cleared before sending; a taken-back send puts the text back.
        uiState.update { it.copy(input = "") }
        sendMessage(text, false)
    }

    /**
     * replaceText true means a failed quick reply never refills the input box.
     */
    fun sendQuickReply(text: String) = sendMessage(text, true)

    /** Loads again what failed: the opened conversation, or a new one. */
    fun retry() {
        val requestId = pendingRequestId
        if (requestId != null) startRetry(requestId) else reloadMessages()
    }

    fun dismissDislikeSheet() {
        uiState.update { it.copy(dislikeTarget = null) }
    }

    /** Sends the reasons and comment of the dislike the sheet was opened for. */
    fun submitDislike(reasonIds: List<Int>, comment: String) {
        // Does nothing when no dislike sheet is open.
        val target = uiState.value.dislikeTarget ?: return
        uiState.update { it.copy(submittingDislike = true) }
        // The job clears the submitting flag on both success and failure.
        viewModelScope.launch { SubmitFeedbackJob(this@BotChatViewModel, target, reasonIds, comment).run() }
    }

    /** A deleted conversation that is open here is replaced by a new one. */
    fun onSessionDeleted(sessionId: Int) {
        if (uiState.value.sessionId == sessionId) reset()
    }

    // Messages without an id get no reply entry.
    private fun BotMessageDto.toReply(): BotReply? {
        val id = messageId ?: return null
        // A new reply holds just one version, built from this message.
        return BotReply(
            id,
            listOf(BotReplyVersion(version, message, reaction, dislikeReasonIds, comment, this)),
            version,
            canRegenerate
        )
    }
}

// Drops the last message if it is the user's message with the given text.
private fun List<ChatUiMessage>.removeLastUserMessage(text: String): List<ChatUiMessage> {
    val last = lastOrNull()
    return if (last != null && last.fromUser && last.text == text) dropLast(1) else this
}
