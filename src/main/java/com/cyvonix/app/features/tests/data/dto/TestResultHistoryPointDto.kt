/*
 * Describes one attempt within a scale's history: its share id, creation time, score, optional
 * band and current-result flag.
 */
package com.cyvonix.app.features.tests.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults make all keys optional; a missing score decodes as 0.0.
 */
@Serializable
data class TestResultHistoryPointDto(
    @SerialName("share_id")   val shareId: String = "",
    @SerialName("created_at") val createdAt: String = "",
    @SerialName("score")      val score: Double = 0.0,
    @SerialName("band")       val band: TestResultHistoryBandDto? = null,
    @SerialName("is_current") val isCurrent: Boolean = false,
)
