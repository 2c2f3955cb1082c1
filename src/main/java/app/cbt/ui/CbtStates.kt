package app.cbt.ui

import app.chat.ChatUiMessage
import com.cyvonix.app.features.cbt.data.dto.CbtSessionDetailDto
import com.cyvonix.app.features.cbt.data.dto.CbtSessionSummaryDto

/** The CBT history list: the user's sessions, newest first. */
data class SessionsState(
    val loading: Boolean,
    val failed: Boolean,
    val sessions: List<CbtSessionSummaryDto>,
)

/** One CBT session with its answers; deleting is set while its delete call runs. */
data class DetailState(
    val loading: Boolean,
    val failed: Boolean,
    val deleting: Boolean,
    val detail: CbtSessionDetailDto?,
)

/**
 * A CBT exercise run as a chat: the questions and answers so far, the typed input, and the session and question the
 * next answer goes to (no question once the final response came). paymentRequired is set when the backend refuses
 * the start for a user without a subscription, failed for any other failure.
 */
data class ChatState(
    val loading: Boolean,
    val failed: Boolean,
    val paymentRequired: Boolean,
    val messages: List<ChatUiMessage>,
    val input: String,
    val sending: Boolean,
    val sessionId: Int?,
    val currentQuestionId: Int?,
    val isComplete: Boolean,
)
