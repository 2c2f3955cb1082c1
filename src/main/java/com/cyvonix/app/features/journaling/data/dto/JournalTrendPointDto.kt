package com.cyvonix.app.features.journaling.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Single point in the mood trend.
@Serializable
data class JournalTrendPointDto(
    val date: String = "",
    @SerialName("analysis_id") val analysisId: Int? = null,
    val mood: Int = 0,
    @SerialName("stress_level") val stressLevel: Int = 0,
    val joy: Int = 0,
    val sadness: Int = 0,
    val anger: Int = 0,
    val fear: Int = 0,
    val neutral: Int = 0,
    @SerialName("journal_count") val journalCount: Int = 1,
)
