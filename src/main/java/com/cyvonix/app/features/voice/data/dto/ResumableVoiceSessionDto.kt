/*
 * Holds the state of a voice session that can be resumed, decoded from JSON with
 * kotlinx.serialization, with each snake_case key mapped to a camelCase property.
 */
package com.cyvonix.app.features.voice.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a body missing a key still decodes: the flag becomes false,
 * counts become zero and the rest become null.
 */
@Serializable
data class ResumableVoiceSessionDto(
  @SerialName("has_resumable_session") val hasResumableSession: Boolean = false,
  @SerialName("voice_session_id") val voiceSessionId: Int? = null,
  @SerialName("voice_assistant_type") val voiceAssistantType: Int? = null,
  @SerialName("voice_assistant_name") val voiceAssistantName: String? = null,
  @SerialName("started_at") val startedAt: String? = null,
  @SerialName("consumed_seconds") val consumedSeconds: Int = 0,
  @SerialName("remaining_seconds") val remainingSeconds: Int = 0,
)
