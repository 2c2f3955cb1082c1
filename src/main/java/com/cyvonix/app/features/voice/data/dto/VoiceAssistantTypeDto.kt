/*
 * Carries one voice assistant type decoded from JSON, renaming snake_case keys.
 */
package com.cyvonix.app.features.voice.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id must be present; other absent keys take their defaults.
 */
@Serializable
data class VoiceAssistantTypeDto(
    val id: Int,
    val name: String = "",
    val subtitle: String? = null,
    val description: String = "",
    val icon: String? = null,
    @SerialName("remaining_seconds") val remainingSeconds: Int = 0,
    @SerialName("category_ids") val categoryIds: List<Int> = emptyList(),
)
