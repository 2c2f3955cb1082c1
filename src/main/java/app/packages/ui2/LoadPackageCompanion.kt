/*
 * Loads the companion for lastDetailId, then the history of the session it names. The whole screen
 * state is replaced only when both calls succeed; either failure stops loading and sets failed.
 */
package app.packages.ui2

import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.flow.update

/**
 * Грузит карточку компаньона и историю сегодняшней сессии.
 */
internal suspend fun BotChatViewModel.loadPackageCompanion() {
    when (val result = packageRemote.fetchCompanion(lastDetailId)) {
        is Failure -> state.update { it.copy(loading = false, failed = true) }
        is Success -> {
            val companion = result.value
            when (val history = botRemote.getHistoryDetail(companion.session)) {
                is Failure -> state.update {
                    it.copy(loading = false, failed = true)
                }
                is Success -> {
                    val session = history.value
                    // A session counts as closed if it is flagged closed or if its response mode
                    // is "close".
                    val closed = session.isClosed || session.responseMode == "close"
                    // Assigning a fresh UiState resets every unlisted field, such as input, to its
                    // default. A userPackage of 0 or less becomes null.
                    state.value = UiState(
                        loading = false,
                        mode = companion.mode,
                        packageTitle = companion.packageTitle,
                        userPackage = companion.userPackage.takeIf { it > 0 },
                        todaySessionId = companion.session,
                        companionName = companion.companionName.trim(),
                        companionAvatar = companion.companionAvatar,
                        canChangeCompanion = companion.canChangeCompanion,
                        sessionId = session.id,
                        messages = mapMessages(session),
                        isClosed = closed,
                    )
                }
            }
        }
    }
}
