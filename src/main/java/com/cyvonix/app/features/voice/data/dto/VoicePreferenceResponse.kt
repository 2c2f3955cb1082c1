/*
 * Serializable response with the stored voice settings; every field has a default, so keys missing
 * from the JSON decode to zero or null instead of failing.
 */
package com.cyvonix.app.features.voice.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VoicePreferenceResponse(
    @SerialName("voice_assistant_type") val voiceAssistantType: Int = 0,
    @SerialName("selected_voice") val selectedVoice: Int? = null,
    @SerialName("voice_id") val voiceId: String? = null,
    val speed: Float? = null,
)
