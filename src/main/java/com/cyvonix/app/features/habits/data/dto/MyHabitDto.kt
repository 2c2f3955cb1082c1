/*
 * Serializable record of one habit entry, with snake_case JSON keys mapped onto camelCase
 * properties.
 */
package com.cyvonix.app.features.habits.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only habit_id must be present; any other absent key falls back to its default, so duration_days
 * becomes 21 and is_done_today false.
 */
@Serializable
data class MyHabitDto(
    @SerialName("habit_id")
    val habitId: Int,
    val name: String = "",
    val description: String? = null,
    @SerialName("suggested_time")
    val suggestedTime: String? = null,
    @SerialName("duration_days")
    val durationDays: Int = 21,
    @SerialName("completion_count")
    val completionCount: Int = 0,
    @SerialName("is_done_today")
    val isDoneToday: Boolean = false,
    @SerialName("is_locked")
    val isLocked: Boolean = false,
    @SerialName("is_custom")
    val isCustom: Boolean = false,
    @SerialName("is_package_habit")
    val isPackageHabit: Boolean = false,
)
