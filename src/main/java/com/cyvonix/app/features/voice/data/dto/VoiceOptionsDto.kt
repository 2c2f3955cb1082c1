/*
 * Holds the voice list along with the selected voice and speed settings, decoded from JSON, where
 * each missing key takes its default.
 */
package com.cyvonix.app.features.voice.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The speed bounds default to 0.7 and 1.3, but nothing here clamps speed or defaultSpeed to them.
 */
@Serializable
data class VoiceOptionsDto(
    val voices: List<VoiceOptionDto> = emptyList(),
    @SerialName("selected_voice")
    val selectedVoice: Int? = null,
    val speed: Float = 1.0f,
    @SerialName("default_speed")
    val defaultSpeed: Float = 1.0f,
    @SerialName("speed_min")
    val speedMin: Float = 0.7f,
    @SerialName("speed_max")
    val speedMax: Float = 1.3f,
)
