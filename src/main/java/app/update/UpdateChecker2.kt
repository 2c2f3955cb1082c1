/*
 * Works out which update prompt to show and starts the job that shows it. resolvePrompt needs a
 * validated network, fetches the prompt and availability from the gateway, and turns mandatory
 * prompts into optional ones when availability is Available. It then hides optional prompts that
 * are snoozed for the same version. showPromptIfNeeded reads the prompt from mutableState and
 * launches UpdateWaitJob; once started is set, later calls return without launching.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.update

import android.net.NetworkCapabilities
import app.gateway.Clock
import app.gateway.ConnectivityGateway
import com.cyvonix.app.core.updates.UpdatePrompt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import updategate.UpdateAvailability.*

class UpdateChecker2(
    val scope: CoroutineScope,
    val gateway: ConnectivityGateway,
    val settings: PrefsHolder,
) {
    var started = false
    val mutableState = MutableStateFlow(UpdateState())
    val state = mutableState.asStateFlow()

    suspend fun resolvePrompt(): PromptResult? {
        // No check without a validated network connection
        val isOnline = runCatching {
            val manager = gateway.connectivityManager
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            // Null capabilities count as offline, and any exception thrown by the lookup also
            // becomes false.
            capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }.getOrDefault(false)
        // Offline returns plain null, while the later exits return a PromptResult holding null, so
        // callers can tell the two cases apart.
        if (!isOnline) return null

        val prompt = gateway.fetchPrompt() ?: return PromptResult(null)
        val availability = gateway.checkAvailability()

        // Turns a mandatory prompt into an optional one; any other prompt is dropped
        fun UpdatePrompt.forOptional(): UpdatePrompt? {
            if (!isMandatory) return null
            // A mandatory prompt with no later button cannot become optional, so it is dropped.
            if (laterButton.isNullOrBlank()) return null
            return copy(
                mode = "optional",
                title = optionalTitle?.takeUnless { it.isBlank() } ?: title,
                message = optionalMessage?.takeUnless { it.isBlank() } ?: message,
            )
        }

        // Example: Available with a mandatory prompt that has a later button gives an optional
        // copy. Available with an already optional prompt gives null, so the method returns
        // PromptResult(null).
        val adjusted =
            when (availability) {
                Unchecked -> prompt
                Unavailable -> prompt
                Available -> prompt.forOptional()
            }
                ?: return PromptResult(null)

        if (!adjusted.isMandatory) {
            val preferences = settings.prefs.prefs
            val snoozeUntil =
                if (preferences.getLong("app_update.snooze_version", 0L) == adjusted.latestVersionCode) {
                    preferences.getLong("app_update.snooze_until", 0L)
                } else {
                    0L
                }
            if (snoozeUntil > Clock()) return PromptResult(null)
        }

        return PromptResult(adjusted)
    }

    var isEnabled = false
    var isVisible = false
    fun showPromptIfNeeded() {
        val state = mutableState.value
        state.prompt ?: return
        if (started) return
        started = true
        scope.launch {
            UpdateWaitJob(this@UpdateChecker2, state).run()
        }
    }
}
