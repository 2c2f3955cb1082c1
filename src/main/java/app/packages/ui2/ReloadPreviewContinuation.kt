/*
 * Asks the purchase repository to load the current package, then suspends collecting packageFlow
 * into an ActionCollector built from 2 and the view model.
 */
package app.packages.ui2

import app.ui.compose.ActionCollector

class ReloadPreviewContinuation(private val viewModel: PackageDetailViewModel2) {
    suspend operator fun invoke() {
        viewModel.purchaseRepository.loadCurrentPackage()
        viewModel.purchaseRepository.packageFlow.collect(ActionCollector(2, viewModel))
    }
}
