package journaling.ui

import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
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

/** The result's state as AnalysisLoadCoroutine reads it (the view model's uiState, kept raw by the Java class). */
@Suppress("UNCHECKED_CAST")
val UserProfileViewModel.state: MutableStateFlow<JournalAnalysisState>
    get() = uiState as MutableStateFlow<JournalAnalysisState>

/** The notification permission sheet, offered after a result has loaded. */
internal val UserProfileViewModel.permissions get() = analytics

/** UserProfileViewModel.loadProfile's load, as the view model launches it (new AnalysisLoadCoroutine(vm, null)). */
internal class AnalysisLoadCoroutine(
    private val viewModel: UserProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadAnalysis()
}
