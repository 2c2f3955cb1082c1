/*
 * Disconnects through the repository. On Success it marks the stored connection as not connected,
 * drops currentSessionId and returns true. On Failure it returns false and leaves uiState alone.
 */
package app.session

import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.flow.update

/** Telegram 連携を解除し、成功したら保持中の接続情報を未接続に更新する。 */
class RefreshConnection(
    private val controller: SessionViewModel,
) {
    suspend operator fun invoke(): Boolean {
        return when (controller.repository.disconnect()) {
            is Success -> {
                // Every other field is copied onto itself, so only connected and currentSessionId
                // change. A null connection stays null because of the safe call.
                controller.uiState.update { state ->
                    state.copy(
                        connection =
                            state.connection?.copy(
                                enabled = state.connection.enabled,
                                connected = false,
                                blocked = state.connection.blocked,
                                dailyEnabled = state.connection.dailyEnabled,
                                fixedTime = state.connection.fixedTime,
                                dayStart = state.connection.dayStart,
                                dayEnd = state.connection.dayEnd,
                                allowFixedTime = state.connection.allowFixedTime,
                                currentSessionId = null,
                            ),
                    )
                }
                true
            }

            is Failure -> false
        }
    }
}
