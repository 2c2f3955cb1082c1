/*
 * Serializable session record whose var fields (duration, next sequence number, closed flag, last
 * event time, position and scroll percentage) are updated in place, while events collect as
 * strings in a mutable list.
 */
package com.cyvonix.app.features.contents.analytics

import kotlinx.serialization.Serializable

@Serializable
internal data class BufferedSession(
    val sessionId: String,
    val userId: String? = null,
    val contentId: Int,
    val source: String,
    val platform: String,
    val appVersion: String,
    val startedAt: String,
    val medium: String,
    var durationMs: Long? = null,
    val durationHintMs: Long? = null,
    var nextSeq: Int = 0,
    var closed: Boolean = false,
    var lastEventAtMs: Long = 0,
    var lastPositionMs: Long? = null,
    var lastScrollPct: Int? = null,
    val events: MutableList<String> = mutableListOf(),
)
