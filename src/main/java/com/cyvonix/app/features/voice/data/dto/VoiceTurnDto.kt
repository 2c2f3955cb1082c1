/*
 * Decodes one turn record from JSON, mapping snake_case keys onto Kotlin properties.
 */
package com.cyvonix.app.features.voice.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys fall back to the defaults: zero, empty string, false or null.
 */
@Serializable
data class VoiceTurnDto(
    val id: Int = 0,
    @SerialName("sequence_number") val sequenceNumber: Int = 0,
    val sender: String = "",
    val content: String = "",
    @SerialName("spoken_content") val spokenContent: String = "",
    @SerialName("was_interrupted") val wasInterrupted: Boolean = false,
    @SerialName("created_at") val createdAt: String? = null,
)
