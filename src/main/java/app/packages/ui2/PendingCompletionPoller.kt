package app.packages.ui2

import kotlinx.coroutines.delay

internal class PendingCompletionPoller(private val viewModel: PackageCompletionViewModel) {
    /** Reloads every five seconds while the analysis is still pending. */
    suspend fun run() {
        while (true) {
            // Waits before the first check, so nothing reloads immediately. The loop ends only
            // when its coroutine is cancelled.
            delay(5_000)
            if (viewModel.state.value.completion?.analysisStatus == "pending") {
                viewModel.load()
            }
        }
    }
}
