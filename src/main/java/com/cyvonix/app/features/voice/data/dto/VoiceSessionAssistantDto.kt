/*
 * Serializable assistant id and name; missing JSON keys decode to defaults.
 */
package com.cyvonix.app.features.voice.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class VoiceSessionAssistantDto(
    val id: Int = 0,
    val name: String = "",
)
