/*
 * Serializable disorder entry; id is required, while absent JSON fields default to empty text or
 * zero intensity.
 */
package com.cyvonix.app.features.report.data

import kotlinx.serialization.Serializable

@Serializable
data class WeeklyDisorderDto(
    val id: Int,
    val disorder: String = "",
    val description: String = "",
    val intensity: Double = 0.0,
)
