/*
 * Redeems a gift and clears redeemingGiftId on either outcome; a success also stores the returned
 * code.
 */
package app.scoring.ui2

import androidx.lifecycle.viewModelScope
import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun ScoringViewModel.redeemGiftCoroutine(giftId: Int) {

    val result = remote.redeemGift(giftId)

    if (result is Success) {
        val code = result.value
        state.update { it.copy(redeemingGiftId = null, redeemedCode = code.code) }
        // The reload is launched rather than awaited, so it runs in viewModelScope after this
        // function returns.
        viewModelScope.launch {
            rewardsFetchCoroutine()
        }
    }

    if (result is Failure)
        state.update { it.copy(redeemingGiftId = null) }
}
