/*
 * Fetches the cancel preview and writes the outcome into the package view model's state, clearing
 * loading whether the fetch succeeds or fails.
 */
package app.packages.ui2

import app.auth2.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

class LoadCancelPreviewContinuation(private val viewModel: PackageViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On failure only loading and failed change, so any earlier preview and keepIds stay as
        // they were.
        when (val result = viewModel.repository.fetchCancelPreview()) {
            is ApiResult.Failure ->
                viewModel.mutableState.update { current ->
                    current.copy(
                        loading = false,
                        failed = true,
                    )
                }
            is ApiResult.Success -> {
                val preview = result.value
                // keepIds is reset to the set of every habit id in the preview, and duplicate ids
                // collapse into one entry.
                viewModel.mutableState.update { current ->
                    current.copy(
                        loading = false,
                        preview = preview,
                        keepIds =
                            preview.habits
                                .map { it.habitId }
                                .toSet(),
                    )
                }
            }
        }
    }
}
