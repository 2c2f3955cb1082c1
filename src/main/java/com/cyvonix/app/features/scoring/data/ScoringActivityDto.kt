package com.cyvonix.app.features.scoring.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Activity summary */
@Serializable
data class ScoringActivityDto(
    @SerialName("activity_type") val activityType: String = "",
    val count: Int = 0,
    val points: Int = 0,
)
