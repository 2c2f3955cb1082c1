/*
 * Runs one update check capped at 10 seconds, while a watcher clears the loading flag after 2.5
 * seconds. It then writes the result into shared state. A mandatory prompt is saved under the gate
 * preference and any other result removes it. A failed or timed-out check only ends checking, and
 * the model is asked to show a prompt in every completed case.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.update

import com.cyvonix.app.core.updates.UpdatePrompt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class UpdateGateJob(
    private val scope: CoroutineScope,
    private val model: UpdateChecker2,
) {
    suspend fun run() {
        val loadingWatcher = scope.launch { UpdateLoadingTimeout(model).run() }
        val result = try {
            withTimeoutOrNull(10_000L) { UpdateFetchJob(model).run() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        // The watcher is no longer needed once the fetch has finished or timed out.
        loadingWatcher.cancel()

        val current = model.mutableState
        if (result == null) {
            if (current.value.checking) {
                current.value = UpdateState(checking = false)
            }
        } else {
            val activePrompt = result.prompt?.takeIf { it.isMandatory }
            val prefs = model.settings.prefs
            if (activePrompt == null) {
                prefs.remove2("app_update.gate")
            } else {
                prefs.setString(
                    "app_update.gate",
                    PrefsHolder.json.encodeToString(UpdatePrompt.serializer(), activePrompt),
                )
            }
            current.value = UpdateState(checking = false, prompt = result.prompt)
        }

        model.showPromptIfNeeded()
    }
}
