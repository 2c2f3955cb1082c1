package app.voice

import app.voice.session.AudioSender

class CloseVoiceSessionJob(
    private val forced: Boolean, private val viewModel: VoiceViewModel
) {
    suspend operator fun invoke() {
        viewModel.apply {
            // When forced, the close message is skipped; the recorder stops either way.
            if (!forced) {
                (categoryRepository as AudioSender).sendText("{\"type\":\"close\"}")
            }
            recorder.stop()
        }
        return
    }
}
