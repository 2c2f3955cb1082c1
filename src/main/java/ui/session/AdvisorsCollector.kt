/*
 * Fetches advisor types once from the remote and folds the result into the shared state flow.
 * loading always ends false, and failed reflects the outcome.
 */
package ui.session

import app.auth2.ApiResult
import kotlinx.coroutines.flow.update

internal class AdvisorsCollector(private val state: AdvisorsArgs) {

  suspend fun collect() {
    when (val response = state.remote.getAdvisorTypes()) {
      is ApiResult.Success -> state.flow.update {
        // Success clears the failed flag.
        it.copy(loading = false, failed = false, advisors = response.value)
      }
      is ApiResult.Failure -> state.flow.update {
        // Failure keeps the previous advisor list.
        it.copy(loading = false, failed = true)
      }
    }
  }
}
