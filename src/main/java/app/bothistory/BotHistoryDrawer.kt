package app.bothistory

import androidx.compose.runtime.Composable
import app.bot.chat.BotHistoryUiState
import app.bot.chat.BotHistoryViewModel
import app.bot.chat.HistorySheet

/**
 * The history drawer beside the program companion's chat: the companion's past sessions. Picking
 * one closes the drawer and opens the bot with its history; deleting and retrying go to
 * [viewModel].
 */
@Composable
fun BotHistoryDrawer(
    state: BotHistoryUiState,
    viewModel: BotHistoryViewModel,
    onOpenBotHistory: () -> Unit,
    onClose: () -> Unit,
) {
    HistorySheet(
        state = state,
        loadingSessionId = null,
        onClose = onClose,
        onNewChat = null,
        onSelectSession = {
            onClose()
            onOpenBotHistory()
        },
        onDeleteSession = { viewModel.deleteSession(it) },
        onRetry = viewModel::load,
    )
}
