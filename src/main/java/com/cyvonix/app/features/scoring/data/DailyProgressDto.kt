/*
 * Holds one day's scoring progress decoded from JSON: the day's task entries plus earned and
 * maximum points and completion counts.
 */
package com.cyvonix.app.features.scoring.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to zero counts and an empty task list.
 */
@Serializable
data class DailyProgressDto(
    @SerialName("tasks") val tasks: List<DailyProgressTaskDto> = emptyList(),
    @SerialName("earned_today") val earnedToday: Int = 0,
    @SerialName("max_points_today") val maxPointsToday: Int = 0,
    @SerialName("completed_count") val completedCount: Int = 0,
    @SerialName("total_tasks") val totalTasks: Int = 0,
    @SerialName("full_completion_days_count") val fullCompletionDaysCount: Int = 0,
)
