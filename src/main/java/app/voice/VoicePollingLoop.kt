package app.voice

class VoicePollingLoop(
    private val viewModel: VoiceViewModel
) {

    /**
     * Always waits at least 80 ms, and returns once updateTypewriter() gives false.
     */
    suspend operator fun invoke() {
        do {
            kotlinx.coroutines.delay(80L)
        } while (viewModel.updateTypewriter())
    }
}
