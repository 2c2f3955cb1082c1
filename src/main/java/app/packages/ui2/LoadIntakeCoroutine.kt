package app.packages.ui2

import app.auth2.ApiResult
import kotlinx.coroutines.flow.update

private suspend fun PackageIntakeViewModel.loadIntake() {
    when (val response = packageRepository.fetchPackageIntake()) {
        is ApiResult.Success -> _uiState.update {
            // Every successful load restarts at the first question with no answers; the intro
            // shows only when its text is non-blank.
            it.copy(
                loading = false,
                intake = response.value,
                onIntro = response.value.intro.isNotBlank(),
                index = 0,
                answers = emptyMap(),
            )
        }
        is ApiResult.Failure -> _uiState.update { it.copy(loading = false, failed = true) }
    }
}
