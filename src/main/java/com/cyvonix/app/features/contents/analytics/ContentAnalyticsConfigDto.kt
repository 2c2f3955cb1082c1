/*
 * Maps snake_case JSON keys to the Kotlin fields through SerialName, and any key missing from the
 * payload takes its default, so a partial payload still decodes to a full config.
 */
package com.cyvonix.app.features.contents.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tuning values for content analytics. Every field has a default, and
 * [clamped] returns a copy with each numeric value kept within fixed bounds.
 */
@Serializable
data class ContentAnalyticsConfigDto(
    val enabled: Boolean = true,
    @SerialName("heartbeat_interval_s") val heartbeatIntervalS: Int = 15,
    @SerialName("idle_timeout_s") val idleTimeoutS: Int = 30,
    @SerialName("scroll_sample_ms") val scrollSampleMs: Int = 1000,
    @SerialName("pause_session_timeout_s") val pauseSessionTimeoutS: Int = 1800,
    @SerialName("max_sessions_per_batch") val maxSessionsPerBatch: Int = 20,
    @SerialName("max_events_per_session_batch") val maxEventsPerSessionBatch: Int = 500,
) {
    /**
     * Each bound is inclusive, so an out-of-range value snaps to the nearest edge (a
     * heartbeatIntervalS of 2 becomes 5, 900 becomes 600); enabled is copied unchanged and the
     * receiver is not modified.
     */
    fun clamped(): ContentAnalyticsConfigDto = copy(
        heartbeatIntervalS = heartbeatIntervalS.coerceIn(5, 600),
        idleTimeoutS = idleTimeoutS.coerceIn(5, 3600),
        scrollSampleMs = scrollSampleMs.coerceIn(250, 60_000),
        pauseSessionTimeoutS = pauseSessionTimeoutS.coerceIn(60, 86_400),
        maxSessionsPerBatch = maxSessionsPerBatch.coerceIn(1, 100),
        maxEventsPerSessionBatch = maxEventsPerSessionBatch.coerceIn(1, 5_000),
    )
}
