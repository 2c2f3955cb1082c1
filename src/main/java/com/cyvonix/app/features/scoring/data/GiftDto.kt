/*
 * Redeemable gift decoded from JSON by kotlinx.serialization.
 */
package com.cyvonix.app.features.scoring.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without id, the only field lacking a default, and image stays null when absent.
 */
@Serializable
data class GiftDto(
    val id: Int,
    val title: String = "",
    val description: String = "",
    val platform: String = "",
    @SerialName("cost_points") val costPoints: Int = 0,
    @SerialName("available_count") val availableCount: Int = 0,
    val image: String? = null,
)
