/*
 * Requests chat sessions once and updates the shared flow. Success replaces the sessions and
 * clears failed; failure marks failed.
 */
package ui.session

import app.auth2.ApiResult
import kotlinx.coroutines.flow.update

internal class SessionsCollector(private val state: SessionsArgs) {

  suspend fun collect() {
    when (val response = state.remote.getChatSessions()) {
      is ApiResult.Success -> state.flow.update {
        it.copy(loading = false, failed = false, sessions = response.value)
      }
      is ApiResult.Failure -> state.flow.update {
        // The previous session list is kept on failure.
        it.copy(loading = false, failed = true)
      }
    }
  }
}
