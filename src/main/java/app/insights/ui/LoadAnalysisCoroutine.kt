package app.insights.ui

import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.flow.update

/**
 * Coroutine body for `LoadViewModel`: fetch the analysis and fold it into
 * the UI state.
 */
internal class LoadAnalysisCoroutine(private val owner: LoadViewModel) {

    suspend operator fun invoke() {
        val result = owner.repo.getTrackerAnalysis()
        
        when (result) {
            is Success -> {
                val analysis = result.value
                // Success replaces the whole state, so an earlier failed flag resets to false.
                owner.state.update { TrackerUiState(loading = false, analysis = analysis) }
            }
            is Failure -> {
                // Failure keeps any previous analysis and only updates the two flags.
                owner.state.update { it.copy(loading = false, failed = true) }
            }
        }
    }
}
