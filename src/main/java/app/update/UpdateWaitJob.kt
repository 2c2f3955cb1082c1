/*
 * Looks up the auto-update status within 3 seconds and falls back to UNKNOWN on timeout or error.
 * It records the status only if the shared prompt still equals the expected one.
 */
package app.update

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

class UpdateWaitJob(
    private val model: UpdateChecker2,
    private val expected: UpdateState,
) {
    suspend fun run() {
        try {
            val autoUpdateStatus = try {
                withTimeoutOrNull(3_000L) { UpdateTimeoutTask(model).run() }
                    ?: AutoUpdateStatus.UNKNOWN
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed lookup leaves the status unknown
                AutoUpdateStatus.UNKNOWN
            }

            val state = model.mutableState
            if (state.value.prompt == expected.prompt) {
                state.value = state.value.copy(autoUpdate = autoUpdateStatus)
            }
        } finally {
            // Resetting in finally clears the started flag even on cancellation or failure.
            model.started = false
        }
    }
}
