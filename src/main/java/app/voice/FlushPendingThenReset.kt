package app.voice

import kotlinx.coroutines.Job

/**
 * Waits for [pendingJob], if there is one, then reloads the offers.
 */
private suspend fun flushPendingThenReset(service: VoicePassViewModel, pendingJob: Job?) {
    // With no pending job the offers load at once; join also returns when that job fails or is
    // cancelled, so loading still follows.
    pendingJob?.join()
    service.loadOffers(forceRefresh = false)
}
