/*
 * Decodes a JSON reply with kotlinx.serialization into a message, status flag, optional ids and a
 * total seconds count.
 */
package com.cyvonix.app.features.voice.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key takes its default, and both nullable ids stay null when absent.
 */
@Serializable
data class VoiceStoreVerifyResponse(
    val message: String = "",
    val status: Boolean = false,
    @SerialName("voice_session_pass_id") val voiceSessionPassId: Int? = null,
    @SerialName("voice_assistant_type") val voiceAssistantType: Int? = null,
    @SerialName("total_seconds") val totalSeconds: Int = 0,
)
