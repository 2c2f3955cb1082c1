/*
 * Collects the intake view model's uiState, handing each emission to an ActionCollector built from
 * 3 and the given collector.
 */
package app.packages.ui2

import app.ui.compose.ActionCollector

class EmitErrorContinuation(
    private val viewModel: PackageIntakeViewModel,
    private val collector: (Any?, Any?, Any?) -> Any?,
) {
    suspend operator fun invoke() {
        viewModel.uiState.collect(ActionCollector(3, collector))
    }
}
