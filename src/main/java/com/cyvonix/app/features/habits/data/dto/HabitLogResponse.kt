/*
 * Serializable reply to logging a habit, decoded from snake_case JSON keys.
 */
package com.cyvonix.app.features.habits.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys take the defaults shown, so a missing is_done_today decodes as true.
 */
@Serializable
data class HabitLogResponse(
    @SerialName("is_done_today")
    val isDoneToday: Boolean = true,
    @SerialName("completion_count")
    val completionCount: Int = 0,
    val changed: Boolean = false,
)
