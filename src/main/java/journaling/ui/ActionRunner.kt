package journaling.ui

internal class ActionRunner(
    private val viewModel: JournalViewModel,
    private val action: (Any?) -> Unit,
) {
    // Collecting a shared flow never completes; this only ends by cancellation.
    suspend fun invoke(): Nothing {
        // action is not suspending, so events are handled strictly one at a time.
        viewModel.events.collect { action(it) }
    }
}
