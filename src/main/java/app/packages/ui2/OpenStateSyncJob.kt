/*
 * Syncs the history list with the current user package, but only when the drawer is open. A closed
 * drawer leaves the history untouched, and an open one always triggers a refresh.
 */
package app.packages.ui2

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.MutableState
import app.bot.chat.BotHistoryUiState
import app.bot.chat.BotHistoryViewModel
import kotlinx.coroutines.CoroutineScope

class OpenStateSyncJob(
    private val stateHolder: DrawerState,
    private val listState: BotHistoryViewModel,
    private val indexState: MutableState<UiState>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (stateHolder.currentValue == DrawerValue.Open) {
            val target = indexState.value.userPackage
            // On a package change the old sessions are cleared first, so the previous package's
            // history never shows while the refresh runs.
            if (listState.selected != target) {
                listState.selected = target
                listState.sessionsFlow.value = BotHistoryUiState()
            }
            listState.refresh()
        }
    }
}
