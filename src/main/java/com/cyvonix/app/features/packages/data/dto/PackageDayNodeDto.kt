/*
 * Holds one day of a package schedule as decoded from snake_case JSON with kotlinx.serialization,
 * including the day's nested list of item DTOs.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only day_number is required; a payload that omits the other keys decodes with week 1, no date,
 * empty title and description, state "locked", both flags false and no items.
 */
@Serializable
data class PackageDayNodeDto(
    @SerialName("day_number")
    val dayNumber: Int,

    @SerialName("week_number")
    val weekNumber: Int = 1,

    @SerialName("date")
    val date: String? = null,

    @SerialName("title")
    val title: String = "",

    @SerialName("description")
    val description: String = "",

    @SerialName("state")
    val state: String = "locked",

    @SerialName("is_done")
    val isDone: Boolean = false,

    @SerialName("habit_done")
    val habitDone: Boolean = false,

    @SerialName("items")
    val items: List<PackageDayItemDto> = emptyList()
)
