package journaling.ui

import app.auth2.Success

/**
 * Loads the journaling prompt teasers and hands them to [HistoryViewModel].
 */
class FetchPromptTeasersCoroutine(
    private val owner: HistoryViewModel,
) {
    suspend fun fetch(): Unit {
        val result = owner.journalRepository.fetchPromptTeasers()
        if (result is Success) {
            // On failure the current teasers are kept and no error is raised.
            owner.promptTeasers.value = result.data.promptTeasers
        }
    }
}
