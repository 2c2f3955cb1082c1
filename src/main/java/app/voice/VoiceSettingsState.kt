/*
 * Immutable state of the voice settings sheet, including the speed bounds and the voice being
 * previewed.
 */
package app.voice

import com.cyvonix.app.features.voice.data.dto.VoiceOptionDto

data class VoiceSettingsState(
    val open: Boolean, val loading: Boolean, val failed: Boolean,
    val voices: List<VoiceOptionDto>, val selectedVoiceId: Int?,
    val speed: Float, val speedMin: Float, val speedMax: Float,
    val previewingVoiceId: Int?
)
