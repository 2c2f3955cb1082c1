package com.cyvonix.app.features.cbt.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user's CBT sessions, newest first; missing keys decode as an empty list and 0.
 */
@Serializable
data class CbtHistoryResponse(
    val sessions: List<CbtSessionSummaryDto> = emptyList(),
    @SerialName("total_count") val totalCount: Int = 0,
)
