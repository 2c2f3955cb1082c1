/*
 * Loads the companion list through the view model's repository and writes the outcome into its
 * mutable state. CompanionsLoadJob wraps that load as a suspend function that takes a
 * CoroutineScope and ignores it.
 */
package app.packages.ui2

import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal suspend fun PackageDetailViewModel3.loadCompanions() {
    when (val result = repository.fetchCompanions()) {
        is Success -> {
            val response = result.value
            // On success the whole state is replaced rather than copied, so an earlier failed flag
            // is cleared. picked falls back to current when nothing is selected.
            mutableState.value = CompanionUiState(
                loading = false,
                companions = response.companions,
                selected = response.selected,
                picked = response.selected ?: response.current,
            )
        }

        is Failure -> mutableState.update { it.copy(loading = false, failed = true) }
    }
}

/** The job PackageDetailViewModel3.refresh launches. */
class CompanionsLoadJob(private val viewModel: PackageDetailViewModel3) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadCompanions()
}
