package com.cyvonix.app.features.scoring.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Total points together with the user's redemptions */
@Serializable
data class MyRewardsDto(
    @SerialName("total_points") val totalPoints: Int = 0,
    val redemptions: List<RewardRedemptionDto> = emptyList(),
)
