/*
 * Holds one choice: only id is required, and image decodes to null when absent.
 */
package com.cyvonix.app.features.report.data

import kotlinx.serialization.Serializable

@Serializable
data class TrackerReportChoiceDto(
    val id: Int,
    val text: String = "",
    val point: Int = 0,
    val image: String? = null,
)
