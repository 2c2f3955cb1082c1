/*
 * Trend reply holding a status, a locked flag, min_journals (3 when absent) and a nested analysis
 * left null if missing.
 */
package com.cyvonix.app.features.journaling.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JournalTrendAiDto(
    val status: String = "",
    @SerialName("min_journals") val minJournals: Int = 3,
    val locked: Boolean = false,
    val analysis: JournalTrendAnalysisDto? = null,
)
