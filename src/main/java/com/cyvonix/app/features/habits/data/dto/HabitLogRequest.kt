/*
 * Request body that serializes a single habit id under the habit_id key.
 */
package com.cyvonix.app.features.habits.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HabitLogRequest(
    @SerialName("habit_id")
    val habitId: Int
)
