/*
 * Holds the rewards screen state; redeemingGiftId goes back to null when a redeem request ends,
 * and redeemedCode keeps the last code returned.
 */
package app.scoring.ui2

import com.cyvonix.app.features.scoring.data.GiftDto
import com.cyvonix.app.features.scoring.data.RewardRedemptionDto

data class RewardsUiState(
    val loading       : Boolean,
    val failed        : Boolean,
    val totalPoints   : Int,
    val gifts         : List<GiftDto>,
    val redemptions   : List<RewardRedemptionDto>,
    val redeemingGiftId: Int?,
    val redeemedCode  : String?,
)
