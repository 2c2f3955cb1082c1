/*
 * Describes a tracker for a package day, holding its text, displayed name, choice limits and list
 * of choice DTOs decoded from JSON.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; when min_choice and max_choice are absent both default to 1, and choices
 * defaults to an empty list.
 */
@Serializable
data class PackageDayTrackerDto(
    @SerialName("id")
    val id: Int,

    @SerialName("text")
    val text: String = "",

    @SerialName("displayed_name")
    val displayedName: String = "",

    @SerialName("min_choice")
    val minChoice: Int = 1,

    @SerialName("max_choice")
    val maxChoice: Int = 1,

    @SerialName("choices")
    val choices: List<PackageTrackerChoiceDto> = emptyList()
)
