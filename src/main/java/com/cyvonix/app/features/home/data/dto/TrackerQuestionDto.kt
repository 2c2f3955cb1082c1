/*
 * A tracker question decoded with its nested choices; only id is required.
 */
package com.cyvonix.app.features.home.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent choice limits both default to 1.
 */
@Serializable
data class TrackerQuestionDto(
    val id: Int,
    val text: String = "",
    @SerialName("min_choice") val minChoice: Int = 1,
    @SerialName("max_choice") val maxChoice: Int = 1,
    val choices: List<TrackerChoiceDto> = emptyList(),
)
