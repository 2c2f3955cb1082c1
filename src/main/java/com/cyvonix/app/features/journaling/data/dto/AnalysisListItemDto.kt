package com.cyvonix.app.features.journaling.data.dto

import com.cyvonix.app.features.packages.data.dto.ArchivePackageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A single analysis entry in the list. */
@Serializable
data class AnalysisListItemDto(
    val id: Int,
    val title: String = "",
    @SerialName("created_at") val createdAt: String = "",
    @SerialName("package") val pkg: ArchivePackageDto? = null,
)
