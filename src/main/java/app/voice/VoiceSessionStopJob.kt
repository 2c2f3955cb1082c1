/*
 * Reloads the view model's offers by calling loadOffers with false.
 */
package app.voice

internal class VoiceSessionStopJob(
    private val viewModel: VoicePassViewModel
) {
    suspend operator fun invoke() {
        viewModel.loadOffers(false)
    }
}
