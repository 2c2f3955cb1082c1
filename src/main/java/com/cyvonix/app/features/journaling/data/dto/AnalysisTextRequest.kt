/*
 * Request body holding the text to analyze and an optional package_day_item, null by default.
 */
package com.cyvonix.app.features.journaling.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AnalysisTextRequest(
    val text: String,
    @SerialName("package_day_item") val packageDayItem: Int? = null,
)
