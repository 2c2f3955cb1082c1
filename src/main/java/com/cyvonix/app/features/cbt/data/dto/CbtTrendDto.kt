package com.cyvonix.app.features.cbt.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to defaults, including a default CbtTrendAiDto, but any question lacking
 * question_id fails the whole decode.
 */
@Serializable
data class CbtTrendDto(
    @SerialName("exercise_id")
    val exerciseId: Int = 0,
    @SerialName("exercise_title")
    val exerciseTitle: String = "",
    @SerialName("period_days")
    val periodDays: Int = 0,
    @SerialName("session_count")
    val sessionCount: Int = 0,
    @SerialName("day_count")
    val dayCount: Int = 0,
    val questions: List<CbtTrendQuestionDto> = emptyList(),
    val ai: CbtTrendAiDto = CbtTrendAiDto(),
)
