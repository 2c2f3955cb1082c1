/*
 * Bundles a user package with its completion stats, analysis text, intake comparison and habits,
 * all decoded from JSON.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only userPackage lacks a default, so it must be present; analysisStatus otherwise falls back to
 * not_ready.
 */
@Serializable
data class PackageCompletionDto(
    @SerialName("user_package") val userPackage: UserPackageDto,
    val stats: PackageCompletionStatsDto = PackageCompletionStatsDto(),
    @SerialName("analysis_status") val analysisStatus: String = "not_ready",
    val analysis: String = "",
    @SerialName("intake_comparison") val intakeComparison: List<PackageIntakeComparisonDto> = emptyList(),
    val habits: List<PackageRunHabitDto> = emptyList(),
)
