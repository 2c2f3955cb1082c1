/*
 * Calls repository.connect once per invoke and writes the outcome into uiState through update,
 * leaving busy untouched.
 */
package app.session

import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.flow.update

/** repository.connect() の結果で接続状態を更新し、失敗時はエラーフラグを立てる。 */
class ConnectTelegramRequest(
    private val controller: SessionViewModel,
) {
    suspend operator fun invoke() {
        // A Success replaces the whole connection and clears any earlier error, while a Failure
        // keeps the previous connection and only raises error.
        when (val result = controller.repository.connect()) {
            is Success ->
                controller.uiState.update { state ->
                    state.copy(connection = result.value, error = false)
                }

            is Failure ->
                controller.uiState.update { state -> state.copy(error = true) }
        }
    }
}
