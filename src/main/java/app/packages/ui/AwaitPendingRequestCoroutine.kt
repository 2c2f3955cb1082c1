/*
 * Registers the push token only when the view model has a registrar.
 */
package app.packages.ui

class AwaitPendingRequestCoroutine(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.pushRegistrar?.registerToken()
    }
}
