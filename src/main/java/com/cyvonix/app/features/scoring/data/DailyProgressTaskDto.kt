/*
 * Daily progress task decoded from JSON by kotlinx.serialization, with snake_case keys mapped
 * through SerialName.
 */
package com.cyvonix.app.features.scoring.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode as empty strings, an empty list, zero or false.
 */
@Serializable
data class DailyProgressTaskDto(
    val slug: String = "",
    val order: Int = 0,
    val title: String = "",
    val description: String = "",
    @SerialName("activity_types") val activityTypes: List<String> = emptyList(),
    @SerialName("points_per_action") val pointsPerAction: Int = 0,
    @SerialName("points_today") val pointsToday: Int = 0,
    @SerialName("completed_today") val completedToday: Boolean = false,
)
