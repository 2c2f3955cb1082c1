/*
 * Chat-history screen state; deleting defaults to false so callers may omit it.
 */
package ui.session

import com.cyvonix.app.features.advisory.data.dto.ChatHistoryMessageDto

data class MessagesUiState(
  val loading: Boolean,
  val failed: Boolean,
  val deleting: Boolean = false,
  val messages: List<ChatHistoryMessageDto>,
)
