package app.voice

class CloseVoiceSessionJob(
    private val forced: Boolean, private val viewModel: VoiceViewModel
) {
    suspend operator fun invoke() {
        viewModel.apply {
            // When forced, the close message is skipped; recorder.start runs either way.
            if (!forced) {
                audioSender.sendText("{\"type\":\"close\"}")
            }
            recorder.start()
        }
        return
    }
}
