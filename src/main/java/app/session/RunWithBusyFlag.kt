/*
 * Runs a request that reports success as a Boolean. It sets error to the opposite of that result,
 * or to true if the request throws, and clears busy in every case.
 */
package app.session

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

/** 状態更新系リクエストの共通ラッパー。結果に応じてエラーフラグを立て、最後に処理中フラグを下ろす。 */
class RunWithBusyFlag(
    private val body: suspend () -> Boolean,
    private val controller: SessionViewModel,
) {
    suspend operator fun invoke() {
        try {
            val succeeded = body()
            controller.uiState.update { state -> state.copy(error = !succeeded) }
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (e: Exception) {
            controller.uiState.update { it.copy(error = true) }
        } finally {
            controller.uiState.update { it.copy(busy = false) }
        }
    }
}
