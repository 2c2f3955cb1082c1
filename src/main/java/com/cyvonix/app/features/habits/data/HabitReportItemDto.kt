/*
 * Describes one habit listed in a habit report, identified by its habit_id key.
 */
package com.cyvonix.app.features.habits.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing started_on decodes as null, and dates are kept as plain strings.
 */
@Serializable
data class HabitReportItemDto(
    @SerialName("habit_id")
    val habitId: Int,
    val name: String,
    @SerialName("is_active")
    val isActive: Boolean,
    @SerialName("started_on")
    val startedOn: String? = null
)
