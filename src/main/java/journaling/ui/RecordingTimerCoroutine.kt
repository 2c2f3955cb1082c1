package journaling.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Adds one to elapsedSeconds each second, the first tick coming a second after the start, and
 * never stops on its own; only cancelling the calling coroutine ends it.
 */
internal suspend fun recordingTimer(viewModel: AnalysisViewModel) {
    delay(1000L)
    while (true) {
        viewModel.state.update { it.copy(elapsedSeconds = it.elapsedSeconds + 1) }
        delay(1000L)
    }
}
