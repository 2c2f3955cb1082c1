/*
 * Verifies a pass payment with the server. When the status is confirmed, it writes the new
 * remaining seconds and message into the entry state and then reloads the offer in the view
 * model's scope.
 */
package app.voice

import androidx.lifecycle.viewModelScope
import app.auth2.ApiResult
import com.cyvonix.app.features.voice.data.dto.VoicePassVerifyResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.VoicePassVerifier(viewModel: VoiceEntryViewModel, paymentId: String) {
    val r = viewModel.channel.verifyPass(paymentId)
    when (r) {
        is ApiResult.Failure -> {}
        is ApiResult.Success -> {
            // Removed on any successful reply, even when the status is false, while a Failure
            // keeps it stored.
            viewModel.cache.store.remove("voicePassPendingPaymentId")
            val verify = r.value as VoicePassVerifyResponse
            if (verify.status) {
                val flow = viewModel.uiState
                var cur: VoiceEntryState
                do {
                    cur = flow.value
                    // Recomputed from the current value on each retry; a null offer stays null,
                    // and a blank message becomes null so the shown message is cleared.
                    val offer = cur.offer?.copy(remainingSeconds = verify.remainingSeconds)
                    val msg = verify.message.ifBlank { null }
                } while (!flow.compareAndSet(cur, cur.copy(offer = offer, message = msg)))
                // Reload the offer after a confirmed purchase.
                viewModel.viewModelScope.launch { VoiceOfferFetcher(viewModel) }
            }
        }
    }
}
