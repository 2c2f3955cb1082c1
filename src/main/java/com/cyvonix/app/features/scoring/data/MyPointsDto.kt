package com.cyvonix.app.features.scoring.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Total points together with today's activities */
@Serializable
data class MyPointsDto(
    @SerialName("total_points") val totalPoints: Int = 0,
    val today: List<ScoringActivityDto> = emptyList(),
)
