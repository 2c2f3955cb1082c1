/*
 * Serializable sale banner whose text, max_percentage and ends_at fields fall back to defaults
 * when missing from the JSON.
 */
package com.cyvonix.app.features.voice.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VoiceSaleBannerDto(
    val text: String = "",
    @SerialName("max_percentage") val maxPercentage: Int? = null,
    @SerialName("ends_at") val endsAt: String? = null,
)
