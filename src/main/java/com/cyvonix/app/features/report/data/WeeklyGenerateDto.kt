/*
 * Maps the JSON key weekly_id to weeklyId, which has no default, so it must be present.
 */
package com.cyvonix.app.features.report.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeeklyGenerateDto(
    @SerialName("weekly_id") val weeklyId: Int,
)
