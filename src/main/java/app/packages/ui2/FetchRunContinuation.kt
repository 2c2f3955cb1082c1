/*
 * Calls the session source's runWithMutex on invoke and returns its result unchanged.
 */
package app.packages.ui2

class FetchRunContinuation(private val viewModel: PathViewModel) {
    suspend operator fun invoke() = viewModel.sessionSource.runWithMutex()
}
