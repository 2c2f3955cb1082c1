package journaling.ui

import app.audio.RecordedAudio
import app.auth2.ApiResult
import app.auth2.PaymentRequiredError
import app.ui.showError
import kotlinx.coroutines.flow.update

/**
 * Reuses pendingRecording if set. Otherwise it detaches the recorder's fields, then stops and
 * releases it, and reads then deletes the output file only when it is non-empty; any exception
 * releases the recorder, deletes the file and yields no audio. With no audio the state returns to
 * Idle. The bytes are stored as pendingRecording before submit, so a failed upload can be resent.
 * Success clears them, resets state, applies the user package when initialRange is set and emits
 * OpenAnalysisResult. Payment-required errors drop the recording and show a paywall, marking the
 * free preview Used for one code. Other errors pause, show retry and report the error.
 */
internal suspend fun stopAndSubmitRecording(sharedViewModel: AnalysisViewModel) {
    val bytes = sharedViewModel.pendingRecording ?: run {
        // Stop the recorder and read the recorded file, if it has any content.
        val recorder = sharedViewModel.recorder
        val mediaRecorder = recorder.mediaRecorder
        if (mediaRecorder == null) {
            null
        } else {
            val file = recorder.outputFile
            recorder.mediaRecorder = null
            recorder.outputFile = null
            recorder.isRecording = false
            val stopResult = runCatching {
                mediaRecorder.stop()
                mediaRecorder.release()
                file?.takeIf { it.length() > 0L }?.let { recordedFile ->
                    RecordedAudio(recordedFile.readBytes()).also { recordedFile.delete() }
                }
            }
            if (stopResult.exceptionOrNull() != null) {
                mediaRecorder.release()
                file?.delete()
                null
            } else {
                stopResult.getOrNull()
            }
        }
    }
    if (bytes == null) {
        sharedViewModel.state.update { it.copy(recordingState = RecordingState.Idle, isUploading = false) }
        return
    }
    sharedViewModel.pendingRecording = bytes
    when (val result = sharedViewModel.repository.submit(bytes, sharedViewModel.initialRange)) {
        is ApiResult.Success -> {
            val analysis = result.value
            sharedViewModel.pendingRecording = null
            sharedViewModel.state.update { it.copy(recordingState = RecordingState.Idle, elapsedSeconds = 0, isUploading = false, showRetry = false) }
            if (sharedViewModel.initialRange != null) {
                sharedViewModel.packageRepository?.applyUserPackage()
            }
            sharedViewModel.events.tryEmit(OpenAnalysisResult(analysis.id))
        }
        is ApiResult.Failure -> {
            val error = result.error
            val paywall = error is PaymentRequiredError
            if (paywall && error.code == "journaling_free_preview_used") {
                val indexedLambda = sharedViewModel.freePreview
                indexedLambda.job?.cancel()
                indexedLambda.state.value = IndexedLambda.Used
            }
            if (paywall) {
                sharedViewModel.pendingRecording = null
                sharedViewModel.state.update {
                    it.copy(recordingState = RecordingState.Idle, elapsedSeconds = 0, isUploading = false, showPaywallSubscription = !error.isSubscriptionRequired(), showPaywallEntitlement = error.isSubscriptionRequired(), showRetry = false)
                }
            } else {
                sharedViewModel.state.update { it.copy(recordingState = RecordingState.Paused, isUploading = false, showRetry = true) }
                sharedViewModel.errorReporter?.showError(error, "صدایت ارسال نشد ولی ضبط حفظ شده است. دوباره «ارسال» را بزن.")
            }
        }
    }
}
