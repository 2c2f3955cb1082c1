/*
 * Fetches the scoring guide once and writes the result into state: on success the items sorted by
 * order, on failure the failed flag; both outcomes clear loading.
 */
package app.scoring.ui2

import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.flow.update

suspend fun ScoringDetailViewModel.loadItemsCoroutine() {

    val result = remote.getScoringGuide()

    if (result is Success) {
        val items = result.value
            .sortedBy { it.order }

        state.update { it.copy(loading = false, items = items) }
    }

    if (result is Failure) {
        state.update { it.copy(loading = false, failed = true) }
    }
}
