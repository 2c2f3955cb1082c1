/*
 * Reloads the view model's offers by calling loadOffers with true.
 */
package app.voice

internal class VoiceSessionCloseJob(
    private val viewModel: VoicePassViewModel
) {
    suspend operator fun invoke() {
        viewModel.loadOffers(true)
    }
}
