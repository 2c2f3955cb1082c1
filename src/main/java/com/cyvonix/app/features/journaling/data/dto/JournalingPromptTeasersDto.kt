package com.cyvonix.app.features.journaling.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The prompts of packages/journaling-prompts/; a missing key decodes as an empty list.
 */
@Serializable
data class JournalingPromptTeasersDto(
    @SerialName("prompt_teasers") val promptTeasers: List<JournalingPromptTeaserDto> = emptyList(),
)
