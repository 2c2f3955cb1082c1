/*
 * Cancel preview for a user package, decoded from snake_case keys: progress counts, a refundable
 * flag and lists of habits and reasons.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only userPackageId has no default, so decoding fails if user_package_id is missing; totalDays
 * falls back to 28, and dayNumber and queuedPackageTitle fall back to null.
 */
@Serializable
data class PackageCancelPreviewDto(
    @SerialName("user_package_id") val userPackageId: Int,
    @SerialName("package_title") val packageTitle: String = "",
    @SerialName("day_number") val dayNumber: Int? = null,
    @SerialName("total_days") val totalDays: Int = 28,
    @SerialName("days_left") val daysLeft: Int = 0,
    @SerialName("days_done") val daysDone: Int = 0,
    @SerialName("current_streak") val currentStreak: Int = 0,
    @SerialName("points_total") val pointsTotal: Int = 0,
    val refundable: Boolean = false,
    val habits: List<PackageRunHabitDto> = emptyList(),
    val reasons: List<PackageCancellationReasonDto> = emptyList(),
    @SerialName("queued_package_title") val queuedPackageTitle: String? = null,
)
