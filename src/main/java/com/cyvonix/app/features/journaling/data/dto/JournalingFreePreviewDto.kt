/*
 * Carries a free-preview quota decoded from JSON, mapping the reset_at key to resetAt.
 */
package com.cyvonix.app.features.journaling.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields missing from the JSON decode to zero or an empty string.
 */
@Serializable
data class JournalingFreePreviewDto(
    val limit: Int = 0,
    val used: Int = 0,
    val remaining: Int = 0,
    @SerialName("reset_at") val resetAt: String = "",
)
