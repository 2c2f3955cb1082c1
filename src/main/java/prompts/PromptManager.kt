package prompts

import app.auth2.Success
import app.prefs.PreferenceStore
import app.prefs.getBoolean
import app.scoring.remote.ScoringRemoteSource

/**
 * The rating prompt: asked once, after the user has completed every daily task on [MIN_FULL_DAYS] days
 * (scoring/daily-progress/); answering it either way ends it.
 */
class PromptManager(private val preferences: PreferenceStore) {

    suspend fun shouldShowPrompt(scoring: ScoringRemoteSource): Boolean {
        if (preferences.getBoolean(KEY_ANSWERED, false)) return false
        val progress = scoring.getDailyProgress(silent = true) as? Success ?: return false
        return progress.data.fullCompletionDaysCount >= MIN_FULL_DAYS
    }

    fun onAnswered() = preferences.setBoolean(KEY_ANSWERED)

    companion object {
        const val MIN_FULL_DAYS = 3
        private const val KEY_ANSWERED = "ratingPromptAnswered"

        /** The app's page in the store, where the user rates it. */
        const val STORE_URL = "https://cafebazaar.ir/app/com.cyvonix.app"
    }
}
