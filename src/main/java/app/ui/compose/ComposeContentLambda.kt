package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.bot.chat.BotHistoryUiState
import app.bot.chat.BotHistoryViewModel
import app.bothistory.BotHistoryDrawer
import app.packages.ui2.BotChatViewModel
import app.ui.components.composeIn

/**
 * R8's group of composable content lambdas, picked by [kind]: 2 the history drawer of the program
 * companion's chat (PackageDetailContent variant 0), with the history state in [historyState].
 */
class ComposeContentLambda(
    private val onOpenBotHistory: () -> Unit,
    // The chat's view model and state are captured by the compiled form; the drawer doesn't read them.
    viewModel: BotChatViewModel,
    private val historyViewModel: BotHistoryViewModel,
    private val onClose: () -> Unit,
    private val historyState: MutableState<*>,
    chatState: MutableState<*>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            2 -> composeIn(composer) {
                BotHistoryDrawer(historyState.value as BotHistoryUiState, historyViewModel, onOpenBotHistory, onClose)
            }
            else -> throw IllegalStateException("content kind $kind")
        }
    }
}
