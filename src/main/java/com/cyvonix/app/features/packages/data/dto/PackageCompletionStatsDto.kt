/*
 * Carries a package's completion totals, streaks and per-type item counts, decoded by
 * kotlinx.serialization from snake_case JSON keys.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an absent key decodes as zero or an empty map instead of
 * raising an error.
 */
@Serializable
data class PackageCompletionStatsDto(
    @SerialName("total_days") val totalDays: Int = 0,
    @SerialName("days_done") val daysDone: Int = 0,
    @SerialName("on_time_days") val onTimeDays: Int = 0,
    @SerialName("points_total") val pointsTotal: Int = 0,
    @SerialName("habit_days") val habitDays: Int = 0,
    @SerialName("habit_points_total") val habitPointsTotal: Int = 0,
    @SerialName("best_streak") val bestStreak: Int = 0,
    @SerialName("final_streak") val finalStreak: Int = 0,
    @SerialName("items_by_type") val itemsByType: Map<String, Int> = emptyMap(),
)
