package app.bot.chat

import com.cyvonix.app.features.bot.data.dto.BotHistorySessionDto

/**
 * deleting holds ids of sessions whose delete call hasn't finished.
 */
data class UiState(
  val loading: Boolean = true,
  val failed: Boolean = false,
  val sessions: List<BotHistorySessionDto> = emptyList(),
  val deleting: Set<Int> = emptySet(),
)
