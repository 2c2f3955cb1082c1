package app.voice

import com.cyvonix.app.features.voice.data.dto.VoiceSessionDto

/**
 * On a failed reload, session keeps its earlier value alongside failed = true.
 */
data class VoiceSessionDetailState(
    val loading: Boolean,
    val failed: Boolean,
    val session: VoiceSessionDto?,
    val deleted: Boolean = false,
)
