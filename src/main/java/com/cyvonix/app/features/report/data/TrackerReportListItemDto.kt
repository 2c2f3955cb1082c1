/*
 * Holds one list entry: a required id and a displayed_name that decodes to null when missing.
 */
package com.cyvonix.app.features.report.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrackerReportListItemDto(
    val id: Int,
    @SerialName("displayed_name") val displayedName: String? = null,
)
