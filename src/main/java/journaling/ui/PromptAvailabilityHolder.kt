package journaling.ui

import journaling.remote.JournalingRemoteSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** How much of the free prompt a user without a subscription has left (analysis/free-preview/); null until asked. */
class PromptAvailabilityHolder(val repository: JournalingRemoteSource, private val scope: CoroutineScope) {
    val stateFlow = MutableStateFlow<PromptAvailability?>(null)
    var job: Job? = null

    // Its pieces name this holder RetryHolder (PromptAvailabilityLoader) and reads its flow as
    // state (the voice journal's submit) or freePreviewStatus and its job as previewJob (the written journal's).
    val state get() = stateFlow
    val freePreviewStatus get() = stateFlow
    var previewJob: Job?
        get() = job
        set(value) { job = value }

    /** Asks again; each answer replaces the previous one, and a newer request cancels an older one. */
    fun refresh() {
        job?.cancel()
        job = scope.launch { PromptAvailabilityLoader(this@PromptAvailabilityHolder).invoke() }
    }
}
