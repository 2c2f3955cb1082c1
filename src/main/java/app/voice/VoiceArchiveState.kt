/*
 * Immutable archive state that the load and delete actions replace through copy inside
 * compare-and-set loops instead of mutating it.
 */
package app.voice

import com.cyvonix.app.features.voice.data.dto.VoiceSessionDto

internal data class VoiceArchiveState(
    val loading: Boolean,
    val failed: Boolean,
    val sessions: List<VoiceSessionDto>,
    val deleting: Set<Int>,
)
