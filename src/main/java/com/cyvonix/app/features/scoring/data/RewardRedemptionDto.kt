package com.cyvonix.app.features.scoring.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Redemption record */
@Serializable
data class RewardRedemptionDto(
    @SerialName("redemption_id") val redemptionId: Int,
    val code: String = "",
    val title: String = "",
    val description: String = "",
    val platform: String = "",
    @SerialName("points_spent") val pointsSpent: Int = 0,
    @SerialName("redeemed_at") val redeemedAt: String = "",
)
