/*
 * Loads chat history for state.sessionId with one remote call and writes the result into the
 * shared flow. The loading flag ends false either way.
 */
package ui.session

import app.auth2.ApiResult
import kotlinx.coroutines.flow.update

internal class MessagesCollector(private val state: MessagesArgs) {

  suspend fun collect() {
    when (val response = state.remote.getChatHistory(state.sessionId)) {
      is ApiResult.Success -> state.flow.update {
        // Success resets the failed flag.
        it.copy(loading = false, failed = false, messages = response.value)
      }
      is ApiResult.Failure -> state.flow.update {
        // On failure the earlier messages stay in place.
        it.copy(loading = false, failed = true)
      }
    }
  }
}
