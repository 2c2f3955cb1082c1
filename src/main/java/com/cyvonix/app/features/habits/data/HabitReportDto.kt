/*
 * Describes a habit report over a start-to-end date range, decoded from snake_case JSON keys with
 * kotlinx.serialization.
 */
package com.cyvonix.app.features.habits.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When selected_habit_id or completed_dates are missing from the JSON, they decode as null and an
 * empty list.
 */
@Serializable
data class HabitReportDto(
    @SerialName("start_date")
    val startDate: String,
    @SerialName("end_date")
    val endDate: String,
    val habits: List<HabitReportItemDto>,
    @SerialName("selected_habit_id")
    val selectedHabitId: Int? = null,
    @SerialName("completed_dates")
    val completedDates: List<String> = emptyList()
)
