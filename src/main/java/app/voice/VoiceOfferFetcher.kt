/*
 * Fetches the pass offer and stores it in the view model's state on success only; a failure leaves
 * the state untouched.
 */
package app.voice

import app.auth2.ApiResult
import com.cyvonix.app.features.voice.data.dto.VoicePassOfferDto
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.VoiceOfferFetcher(viewModel: VoiceEntryViewModel) {
    val r = viewModel.channel.fetchPassOffer()
    if (r is ApiResult.Success) {
        val flow = viewModel.uiState
        var cur: VoiceEntryState
        // Retries until no concurrent update slipped in, so other fields changed meanwhile are
        // kept.
        do {
            cur = flow.value
        } while (!flow.compareAndSet(cur, cur.copy(offer = r.value as VoicePassOfferDto)))
    }
}
