/*
 * Serializable request body with the assistant type under the JSON key voice_assistant_type, plus
 * optional voice and speed.
 */
package com.cyvonix.app.features.voice.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VoicePreferenceRequest(
    @SerialName("voice_assistant_type") val voiceAssistantType: Int,
    val voice: Int? = null,
    val speed: Float? = null,
)
