/*
 * Session list screen state; deleting is a set, so each ChatId appears at most once.
 */
package ui.session

data class SessionsUiState(
  val loading: Boolean,
  val failed: Boolean,
  val sessions: List<SessionInfo>,
  val deleting: Set<ChatId>,
)
