package com.cyvonix.app.features.journaling.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Full analysis result. */
@Serializable
data class AnalysisResultDto(
    val id: Int = 0,
    val title: String = "",
    val joy: Double = 0.0,
    val sadness: Double = 0.0,
    val anger: Double = 0.0,
    val fear: Double = 0.0,
    val neutral: Double = 0.0,
    val mood: Double = 0.0,
    @SerialName("stress_level") val stressLevel: Double = 0.0,
    @SerialName("self_compassion_emotions_paragraph") val emotionsParagraph: String = "",
    @SerialName("self_compassion_issues_paragraph") val issuesParagraph: String = "",
    @SerialName("share_id") val shareId: String? = null,
    @SerialName("is_locked") val isLocked: Boolean = false,
)
