package app.voice

import app.voice.session.setVoice

internal class VoicePassVolumeUpdate(
    private val viewModel: VoiceViewModel,
    private val value: Float,
) {
    /**
     * Suspends until the repository call returns.
     */
    suspend fun run() {
        // Only the volume is passed; the leading parameter keeps its default.
        viewModel.categoryRepository.setVoice(speed = value)
    }
}
