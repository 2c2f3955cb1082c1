/*
 * Holds the JSON shape of one user's enrollment in a package, decoded with kotlinx.serialization.
 * @SerialName maps the server's snake_case keys onto camelCase properties. The package summary,
 * companion, emergency box and reminder are nested objects of their own DTO types.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id and package have no default, so a payload without either key fails to decode. Every
 * other absent key falls back to its default: totalDays to 28, completionAnalysisStatus to
 * "not_ready", price to the string "0", reminder to a freshly built PackageReminderDto(), and the
 * nullable fields to null.
 */
@Serializable
data class UserPackageDto(
    @SerialName("id") val id: Int,
    val status: String = "",
    @SerialName("package") val pkg: PackageSummaryDto,
    @SerialName("started_on") val startedOn: String? = null,
    @SerialName("ends_on") val endsOn: String? = null,
    @SerialName("total_days") val totalDays: Int = 28,
    @SerialName("day_number") val dayNumber: Int? = null,
    @SerialName("intake_required") val intakeRequired: Boolean = false,
    @SerialName("intake_phase") val intakePhase: String? = null,
    @SerialName("intake_chat_required") val intakeChatRequired: Boolean = false,
    @SerialName("companion_enabled") val companionEnabled: Boolean = false,
    @SerialName("companion_selection_required") val companionSelectionRequired: Boolean = false,
    val companion: PackageCompanionOptionDto? = null,
    @SerialName("emergency_box") val emergencyBox: PackageEmergencyBoxCardDto? = null,
    @SerialName("explanation_seen") val explanationSeen: Boolean = false,
    @SerialName("habits_enabled") val habitsEnabled: Boolean = false,
    @SerialName("habits_selection_required") val habitsSelectionRequired: Boolean = false,
    @SerialName("habits_keep_required") val habitsKeepRequired: Boolean = false,
    @SerialName("post_intake_required") val postIntakeRequired: Boolean = false,
    @SerialName("completion_seen") val completionSeen: Boolean = false,
    @SerialName("completion_analysis_status") val completionAnalysisStatus: String = "not_ready",
    val price: String = "0",
    @SerialName("completed_at") val completedAt: String? = null,
    @SerialName("cancelled_at") val cancelledAt: String? = null,
    val reminder: PackageReminderDto = PackageReminderDto(),
)
