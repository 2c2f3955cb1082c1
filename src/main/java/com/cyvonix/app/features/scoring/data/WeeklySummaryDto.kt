/*
 * Serializable monthly points summary that nests its weekly breakdown as WeeklySummaryWeekDto
 * entries.
 */
package com.cyvonix.app.features.scoring.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeeklySummaryDto(
    @SerialName("jalali_year") val jalaliYear: Int = 0,
    @SerialName("jalali_month") val jalaliMonth: Int = 0,
    @SerialName("month_name_fa") val monthNameFa: String = "",
    @SerialName("month_total_points") val monthTotalPoints: Int = 0,
    val weeks: List<WeeklySummaryWeekDto> = emptyList(),
)
