/*
 * Decoded trend analysis made of counts, a generation timestamp kept as a string, summary
 * paragraphs and theme lists, read from snake_case keys.
 */
package com.cyvonix.app.features.journaling.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a reply missing any key still decodes, giving zero, empty text or
 * an empty list instead of failing.
 */
@Serializable
data class JournalTrendAnalysisDto(
    val id: Int = 0,
    @SerialName("period_days") val periodDays: Int = 0,
    @SerialName("journal_count") val journalCount: Int = 0,
    @SerialName("generated_at") val generatedAt: String = "",
    @SerialName("emotional_summary") val emotionalSummary: String = "",
    @SerialName("recurring_themes") val recurringThemes: List<String> = emptyList(),
    @SerialName("new_themes") val newThemes: List<String> = emptyList(),
    @SerialName("faded_themes") val fadedThemes: List<String> = emptyList(),
    @SerialName("strengths_paragraph") val strengthsParagraph: String = "",
    val suggestions: List<String> = emptyList(),
)
