/*
 * Feeds the recorder's event flow into a SessionEventCollector built from this view model.
 */
package app.voice

internal class VoicePassStateCollector(
    private val viewModel: VoiceViewModel,
) {
    suspend fun run() {
        viewModel.recorder.eventFlow
            .collect(SessionEventCollector(viewModel, 1))
    }
}
