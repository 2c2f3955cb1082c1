/*
 * Carries one trend analysis decoded with kotlinx.serialization, mapping snake_case JSON keys onto
 * camelCase properties.
 */
package com.cyvonix.app.features.cbt.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload missing any key still decodes, with zero counts,
 * empty strings and empty lists.
 */
@Serializable
data class CbtTrendAnalysisDto(
    val id: Int = 0,
    @SerialName("period_days")
    val periodDays: Int = 0,
    @SerialName("session_count")
    val sessionCount: Int = 0,
    @SerialName("day_count")
    val dayCount: Int = 0,
    @SerialName("generated_at")
    val generatedAt: String = "",
    val summary: String = "",
    @SerialName("recurring_patterns")
    val recurringPatterns: List<String> = emptyList(),
    val changes: List<String> = emptyList(),
    @SerialName("strengths_paragraph")
    val strengthsParagraph: String = "",
    val suggestions: List<String> = emptyList(),
)
