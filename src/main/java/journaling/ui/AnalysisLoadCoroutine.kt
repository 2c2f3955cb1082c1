package journaling.ui

import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.flow.update

suspend fun UserProfileViewModel.loadAnalysis() {
    when (val result = repository.fetchAnalysisDetail(userId)) {
        is Success -> {
            val loaded = result.value
            state.update { it.copy(loading = false, result = loaded) }
            // The permission sheet is offered only after a successful load. A failure marks the
            // state failed instead.
            permissions?.showPermissionSheetIfNeeded()
        }
        is Failure -> state.update { it.copy(loading = false, failed = true) }
    }
}
