/*
 * Holds the habit picker state for one week, with count limits and a nested list of
 * PackageHabitOptionDto entries decoded by the same serializer.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an empty JSON object decodes to week 1, zero counts and no
 * habits. nextIncreaseOn stays an unparsed string.
 */
@Serializable
data class PackageHabitPickerDto(
    @SerialName("week_number")
    val weekNumber: Int = 1,
    @SerialName("min_count")
    val minCount: Int = 0,
    @SerialName("max_count")
    val maxCount: Int = 0,
    @SerialName("final_max_count")
    val finalMaxCount: Int = 0,
    @SerialName("next_increase_on")
    val nextIncreaseOn: String? = null,
    @SerialName("selection_required")
    val selectionRequired: Boolean = false,
    @SerialName("suggestion_source")
    val suggestionSource: String? = null,
    @SerialName("habits")
    val habits: List<PackageHabitOptionDto> = emptyList(),
)
