/*
 * Decodes a voice assistant category and its nested assistant entries from JSON.
 */
package com.cyvonix.app.features.voice.data.dto

import kotlinx.serialization.Serializable

/**
 * With no SerialName annotations, the JSON keys must match the property names exactly.
 */
@Serializable
data class VoiceAssistantCategoryDto(
  val id: Int? = null,
  val name: String = "",
  val subtitle: String? = null,
  val description: String = "",
  val icon: String? = null,
  val assistants: List<VoiceAssistantTypeDto> = emptyList(),
)
