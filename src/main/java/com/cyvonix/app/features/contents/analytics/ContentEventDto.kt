/*
 * A serializable content event in which seq, type and ts must be present when decoding, while
 * every nullable field falls back to null when its key is absent.
 */
package com.cyvonix.app.features.contents.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContentEventDto(
    val seq: Int,
    val type: String,
    val ts: String,
    @SerialName("position_ms") val positionMs: Long? = null,
    @SerialName("scroll_pct") val scrollPct: Int? = null,
    val rate: Float? = null,
    @SerialName("from_ms") val fromMs: Long? = null,
    @SerialName("to_ms") val toMs: Long? = null,
    @SerialName("end_reason") val endReason: String? = null,
)
