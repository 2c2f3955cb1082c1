package com.cyvonix.app.features.contents.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire format for a batch of content session events; multi-word keys are snake_case.
 */
@Serializable
data class ContentSessionBatchDto(
    @SerialName("session_id") val sessionId: String,
    val content: Int,
    val source: String,
    val platform: String,
    @SerialName("app_version") val appVersion: String,
    @SerialName("started_at") val startedAt: String,
    @SerialName("duration_ms") val durationMs: Long? = null,
    val events: List<ContentEventDto>,
)
