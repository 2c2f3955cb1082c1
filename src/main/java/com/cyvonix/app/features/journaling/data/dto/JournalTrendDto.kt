package com.cyvonix.app.features.journaling.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The mood trend of analysis/trend/: a point per day with journals, the change of each score and
 * the AI trend analysis state. Absent keys default.
 */
@Serializable
data class JournalTrendDto(
    @SerialName("period_days") val periodDays: Int = 0,
    @SerialName("total_journals") val totalJournals: Int = 0,
    val points: List<JournalTrendPointDto> = emptyList(),
    val changes: List<JournalTrendChangeDto> = emptyList(),
    val ai: JournalTrendAiDto = JournalTrendAiDto(),
)
