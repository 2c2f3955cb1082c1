package app.scoring.ui2

/**
 * redeemingGiftId goes back to null once a redeem call finishes, whether it succeeded or failed.
 */
data class RewardsUiState(
    val loading       : Boolean,
    val failed        : Boolean,
    val totalPoints   : Int,
    val gifts         : List<Gift>,
    val redemptions   : List<MyRedemption>,
    val redeemingGiftId: Int?,
    val redeemedCode  : String?,
)
