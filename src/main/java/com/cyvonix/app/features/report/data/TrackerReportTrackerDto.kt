/*
 * Holds one tracker entry decoded with kotlinx.serialization; any absent key falls back to its
 * default.
 */
package com.cyvonix.app.features.report.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The text property has no SerialName, so its JSON key is simply "text".
 */
@Serializable
data class TrackerReportTrackerDto(
    @SerialName("id") val id: Int = 0,
    @SerialName("displayed_name") val displayedName: String? = null,
    val text: String = "",
)
