/*
 * Describes one CBT session decoded from snake_case JSON, reusing the packages feature's
 * ArchivePackageDto for the nested package.
 */
package com.cyvonix.app.features.cbt.data.dto

import com.cyvonix.app.features.packages.data.dto.ArchivePackageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; absent strings become empty, other absent fields null, and duration arrives
 * as a string.
 */
@Serializable
data class CbtSessionSummaryDto(
    @SerialName("id") val id: Int,
    @SerialName("exercise_id") val exerciseId: Int? = null,
    @SerialName("exercise_title") val exerciseTitle: String = "",
    @SerialName("exercise_description") val exerciseDescription: String = "",
    @SerialName("is_done") val isDone: Boolean? = null,
    @SerialName("started_at") val startedAt: String = "",
    @SerialName("completed_at") val completedAt: String? = null,
    @SerialName("duration_minutes") val durationMinutes: String = "",
    @SerialName("package") val pkg: ArchivePackageDto? = null
)
