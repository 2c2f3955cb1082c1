package app.insights.ui

import app.auth2.Failure
import app.auth2.Success
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Coroutine body for `LoadViewModel`: fetch the analysis and fold it into
 * the UI state.
 */
internal class LoadAnalysisCoroutine(private val owner: LoadViewModel) : suspend (CoroutineScope) -> Unit {

    /** As LoadViewModel launches it, with the coroutine's completion (unused). */
    constructor(owner: LoadViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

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
