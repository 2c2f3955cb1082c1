package app.bot.chat

import com.cyvonix.app.features.bot.data.dto.BotHistorySessionDto

/**
 * The history drawer: the user's conversations, newest first. deleting holds ids of sessions whose
 * delete call hasn't finished; currentSessionId is drawn highlighted and loadingSessionId dimmed.
 */
data class BotHistoryUiState(
    val loading: Boolean = true,
    val failed: Boolean = false,
    val sessions: List<BotHistorySessionDto> = emptyList(),
    val deleting: Set<Int> = emptySet(),
    val currentSessionId: Int? = null,
    val loadingSessionId: Int? = null,
)
