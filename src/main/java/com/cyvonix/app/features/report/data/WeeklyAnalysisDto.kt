package com.cyvonix.app.features.report.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This class represents the structure of the JSON response of a weekly analysis.
 */
@Serializable
data class WeeklyAnalysisDto(
    // Core Analysis Data
    @SerialName("id") val id: Int = 0,
    @SerialName("joy") val joy: Double = 0.0,
    @SerialName("fear") val fear: Double = 0.0,
    @SerialName("anger") val anger: Double = 0.0,
    @SerialName("sadness") val sadness: Double = 0.0,
    @SerialName("neutral") val neutral: Double = 0.0,
    @SerialName("mood") val mood: Double = 0.0,
    @SerialName("stress_level") val stressLevel: Double = 0.0,

    // Paragraph Analyses
    @SerialName("self_compassion_emotions_paragraph") val emotionsParagraph: String? = null,
    @SerialName("self_compassion_issues_paragraph") val issuesParagraph: String? = null,
    @SerialName("mental_disorders_paragraph") val disordersParagraph: String? = null,
    @SerialName("schemas_paragraph") val schemasParagraph: String? = null,
    @SerialName("habit_paragraph") val habitParagraph: String? = null,
    @SerialName("activities_paragraph") val activitiesParagraph: String? = null,

    // Lists
    @SerialName("mental_disorders") val mentalDisorders: List<WeeklyDisorderDto> = emptyList(),
    @SerialName("schemas") val schemas: List<WeeklySchemaDto> = emptyList(),

    // API Metadata
    @SerialName("weekly_id") val weeklyId: Int = 0,
    @SerialName("week_label_fa") val weekLabelFa: String = "",
    @SerialName("period_label_fa") val periodLabelFa: String = "",
    @SerialName("credit_cost") val creditCost: Int = 0,
    @SerialName("next_url") val nextUrl: String? = null,
    @SerialName("previous_url") val previousUrl: String? = null
)
