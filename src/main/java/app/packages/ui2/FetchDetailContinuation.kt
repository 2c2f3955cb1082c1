/*
 * Calls the repository's loadPackages on invoke and returns its result unchanged.
 */
package app.packages.ui2

class FetchDetailContinuation(private val viewModel: PathViewModel) {
    suspend operator fun invoke() = viewModel.repository.loadPackages()
}
