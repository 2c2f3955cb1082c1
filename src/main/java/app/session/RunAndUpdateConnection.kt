/*
 * Runs the supplied API call and, on Success, swaps the returned connection into uiState without
 * touching busy or error. Its Boolean result matches the body type RunWithBusyFlag takes.
 */
package app.session

import app.auth2.ApiResult
import app.auth2.Failure
import app.auth2.Success
import com.cyvonix.app.features.telegram.TelegramConnection
import kotlinx.coroutines.flow.update

/** API 成功時に接続状態を差し替える。 */
class RunAndUpdateConnection(
    private val body: suspend () -> ApiResult<TelegramConnection>,
    private val controller: SessionViewModel,
) {
    /**
     * The .let { true } call turns update's Unit into the success value, so both branches yield
     * Boolean.
     */
    suspend operator fun invoke(): Boolean =
        when (val result = body()) {
            is Success ->
                controller.uiState.update { state ->
                    state.copy(connection = result.value)
                }.let { true }

            is Failure -> false
        }
}
