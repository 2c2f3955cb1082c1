/*
 * Decodes a package's progress path with kotlinx.serialization, mapping snake_case JSON keys to
 * camelCase properties. An absent key falls back to its declared default, so user_package is the
 * only key the JSON must contain.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackagePathDto(
    @SerialName("user_package") val userPackage: UserPackageDto,
    val today: String = "",
    @SerialName("today_day_number") val todayDayNumber: Int? = null,
    @SerialName("total_days") val totalDays: Int = 28,
    @SerialName("days_done") val daysDone: Int = 0,
    @SerialName("on_time_days") val onTimeDays: Int = 0,
    @SerialName("points_total") val pointsTotal: Int = 0,
    @SerialName("habit_days") val habitDays: Int = 0,
    val streak: PackageStreakDto = PackageStreakDto(),
    @SerialName("today_node") val todayNode: PackageDayNodeDto? = null,
    val days: List<PackageDayNodeDto> = emptyList(),
    val habits: List<String> = emptyList(),
)
