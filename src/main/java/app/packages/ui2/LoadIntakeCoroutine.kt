/*
 * Loads the intake questionnaire through the repository and writes the result into the view
 * model's state. LoadIntakeCoroutine wraps this load as a suspend lambda the view model can
 * launch.
 */
package app.packages.ui2

import app.auth2.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

private suspend fun PackageIntakeViewModel.loadIntake() {
    when (val response = repository.fetchPackageIntake()) {
        is ApiResult.Success -> state.update {
            // A fresh intake restarts at question 0 with no answers. It shows the intro first only
            // when the intro text is not blank.
            it.copy(
                loading = false,
                intake = response.value,
                onIntro = response.value.intro.isNotBlank(),
                index = 0,
                answers = emptyMap(),
            )
        }
        is ApiResult.Failure -> state.update { it.copy(loading = false, failed = true) }
    }
}

/** The intake load PackageIntakeViewModel.loadQuestions() launches; completion is the unused continuation slot. */
class LoadIntakeCoroutine(
    private val viewModel: PackageIntakeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadIntake()
}
