/*
 * Describes one habit entry in a catalog, decoded from JSON with kotlinx.serialization.
 */
package com.cyvonix.app.features.habits.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; any absent field falls back to an empty name, null texts, 21 days or not
 * recommended.
 */
@Serializable
data class HabitCatalogItemDto(
    val id: Int,
    val name: String = "",
    val description: String? = null,
    @SerialName("suggested_time")
    val suggestedTime: String? = null,
    @SerialName("duration_days")
    val durationDays: Int = 21,
    @SerialName("is_recommended")
    val isRecommended: Boolean = false
)
