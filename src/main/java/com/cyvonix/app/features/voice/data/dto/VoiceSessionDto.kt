package com.cyvonix.app.features.voice.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A past voice session: its title, the assistant, when it was held and for how long, the report
 * made from it (summary, details, a note) and, in the detail answer, its turns.
 */
@Serializable
data class VoiceSessionDto(
    val id: Int? = null,
    @SerialName("title") val name: String = "",
    val assistant: VoiceSessionAssistantDto? = null,
    @SerialName("started_at") val info: String = "",
    @SerialName("duration_seconds") val durationSeconds: Int = 0,
    val summary: String = "",
    val detail: String = "",
    val note: String = "",
    val turns: List<VoiceTurnDto> = emptyList(),
)
