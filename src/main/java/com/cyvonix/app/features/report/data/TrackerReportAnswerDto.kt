/*
 * Holds one answer: only id is required, and a missing answered_at, day_of_week or choices decodes
 * to empty text, zero or an empty list.
 */
package com.cyvonix.app.features.report.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrackerReportAnswerDto(
    val id: Int,
    @SerialName("answered_at") val answeredAt: String = "",
    @SerialName("day_of_week") val dayOfWeek: Int = 0,
    val choices: List<TrackerReportChoiceDto> = emptyList(),
)
