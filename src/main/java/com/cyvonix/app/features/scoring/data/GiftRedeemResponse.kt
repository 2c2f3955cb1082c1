/*
 * Result of redeeming a gift, decoded from JSON; every field has a default, so absent keys yield
 * empty strings or zero.
 */
package com.cyvonix.app.features.scoring.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiftRedeemResponse(
    val code: String = "",
    val platform: String = "",
    val title: String = "",
    @SerialName("points_spent") val pointsSpent: Int = 0,
    @SerialName("redemption_id") val redemptionId: Int = 0,
)
