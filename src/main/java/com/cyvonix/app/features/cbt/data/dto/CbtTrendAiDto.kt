/*
 * Serializable trend payload: an absent min_days decodes as 3, an absent analysis as null, and
 * absent status or message as empty.
 */
package com.cyvonix.app.features.cbt.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CbtTrendAiDto(
    val status: String = "",
    @SerialName("min_days") val minDays: Int = 3,
    val analysis: CbtTrendAnalysisDto? = null,
    val message: String = "",
)
