package app.voice

import app.voice.session.setVoice

internal class VoicePassSpeedUpdate(
    private val viewModel: VoiceViewModel,
    private val value: Float,
) {
    /**
     * Suspends until the repository call returns.
     */
    suspend fun run() {
        // Only the speed is passed; the leading voice parameter keeps its default.
        viewModel.categoryRepository.setVoice(speed = value)
    }
}
