/*
 * Serializable step of an emergency situation: type falls back to "text", and the breathing,
 * content, grounding prompt and app-link parts stay null when their keys are absent.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps snake_case JSON keys onto the camelCase properties.
 */
@Serializable
data class EmergencyStepDto(
    val id: Int,
    val type: String = "text",
    val title: String = "",
    val body: String = "",
    @SerialName("button_label") val buttonLabel: String = "",
    val breathing: EmergencyBreathingDto? = null,
    val content: EmergencyContentDto? = null,
    @SerialName("grounding_prompts") val groundingPrompts: List<String>? = null,
    @SerialName("app_link") val appLink: EmergencyAppLinkDto? = null,
)
