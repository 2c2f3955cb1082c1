/*
 * Describes one habit in a package run, decoded from JSON with snake_case keys mapped onto
 * camelCase properties.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only habitId has no default, so decoding fails without it; every other missing key takes its
 * default, leaving suggestedTime null.
 */
@Serializable
data class PackageRunHabitDto(
    @SerialName("habit_id") val habitId: Int,
    val name: String = "",
    val description: String = "",
    @SerialName("suggested_time") val suggestedTime: String? = null,
    @SerialName("is_core") val isCore: Boolean = false,
    @SerialName("selected_on") val selectedOn: String = "",
    @SerialName("days_done") val daysDone: Int = 0,
    @SerialName("is_done_today") val isDoneToday: Boolean = false,
)
