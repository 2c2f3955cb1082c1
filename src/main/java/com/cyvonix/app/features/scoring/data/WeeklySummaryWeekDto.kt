/*
 * Serializable single-week row nested in WeeklySummaryDto.weeks; SerialName maps snake_case keys,
 * and defaults cover absent ones.
 */
package com.cyvonix.app.features.scoring.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeeklySummaryWeekDto(
    val index: Int = 0,
    @SerialName("label_fa") val labelFa: String = "",
    @SerialName("start_day") val startDay: Int = 0,
    @SerialName("end_day") val endDay: Int = 0,
    val points: Int = 0,
)
