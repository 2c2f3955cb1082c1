package com.cyvonix.app.features.report.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A short reading of the user's tracker answers. */
@Serializable
data class TrackerAnalysisDto(
    val text: String = "",
    @SerialName("answers_count") val answersCount: Int = 0,
)
