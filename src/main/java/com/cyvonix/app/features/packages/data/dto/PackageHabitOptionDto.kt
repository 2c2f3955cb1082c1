/*
 * Describes one habit option offered for a package, decoded from snake_case JSON keys into
 * camelCase properties with kotlinx.serialization. Only habitId lacks a default, so decoding fails
 * without it while every other key may be absent.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When keys are absent, availableFromWeek falls back to 1 and isAvailable to true, so a bare entry
 * reads as open from the first week, unselected and unsuggested.
 */
@Serializable
data class PackageHabitOptionDto(
    @SerialName("habit_id")
    val habitId: Int,
    @SerialName("name")
    val name: String = "",
    @SerialName("description")
    val description: String = "",
    @SerialName("suggested_time")
    val suggestedTime: String? = null,
    @SerialName("is_core")
    val isCore: Boolean = false,
    @SerialName("available_from_week")
    val availableFromWeek: Int = 1,
    @SerialName("is_available")
    val isAvailable: Boolean = true,
    @SerialName("is_selected")
    val isSelected: Boolean = false,
    @SerialName("is_suggested")
    val isSuggested: Boolean = false,
)
