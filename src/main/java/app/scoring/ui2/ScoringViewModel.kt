package app.scoring.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.scoring.remote.ScoringRemoteSource
import com.cyvonix.app.features.scoring.data.GiftDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The gifts tab: the user's points, the gifts to redeem and the codes redeemed so far. A redeemed
 * code stays in redeemedCode until the dialog showing it is dismissed.
 */
class ScoringViewModel(
    val remote: ScoringRemoteSource,
) : ViewModel() {
    val state = MutableStateFlow(
        RewardsUiState(
            loading = true,
            failed = false,
            totalPoints = 0,
            gifts = emptyList(),
            redemptions = emptyList(),
            redeemingGiftId = null,
            redeemedCode = null,
        )
    )

    init {
        viewModelScope.launch { rewardsRefreshCoroutine() }
    }

    /** One redeem at a time: a tap while another gift is being redeemed does nothing. */
    fun redeem(gift: GiftDto) {
        if (state.value.redeemingGiftId != null) return
        state.update { it.copy(redeemingGiftId = gift.id) }
        viewModelScope.launch { redeemGiftCoroutine(gift.id) }
    }

    fun dismissCode() {
        state.update { it.copy(redeemedCode = null) }
    }
}
