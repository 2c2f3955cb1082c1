package app.voice

class VoiceStateResetJob(
    private val viewModel: VoiceViewModel
) {
    suspend operator fun invoke() {
        // After three seconds, connectionLost is set with a retry loop.
        kotlinx.coroutines.delay(3000L)
        // Retries until no concurrent update lands between the read and the write.
        do {
            val current = viewModel.uiState.value
        } while (!viewModel.uiState.compareAndSet(
                current,
                current.copy(connectionLost = true)
            )
        )
    }

}
