package journaling.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Starts the recorder. On success it marks the state Recording and resets elapsed time and error
 * flags, then cancels any earlier timer job so only one ticks. If start returns false, only
 * permissionError is set.
 */
internal suspend fun startRecording(viewModel: AnalysisViewModel) {
    if (viewModel.recorder.start()) {
        viewModel.state.update { it.copy(recordingState = RecordingState.Recording, elapsedSeconds = 0, permissionError = false, showPaywallSubscription = false) }
        viewModel.timerJob?.cancel()
        viewModel.timerJob = viewModel.viewModelScope.launch {
            recordingTimer(viewModel)
        }
    } else {
        viewModel.state.update { it.copy(permissionError = true) }
    }
}
