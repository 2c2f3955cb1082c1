/*
 * Holds an emergency box payload decoded with kotlinx.serialization, pairing its text fields with
 * lists of intensity levels and situations.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a JSON object missing any key still decodes, to empty strings and
 * empty lists.
 */
@Serializable
data class EmergencyBoxDto(
    val title: String = "",
    val prompt: String = "",
    @SerialName("companion_name") val companionName: String = "",
    @SerialName("intensity_levels") val intensityLevels: List<EmergencyIntensityLevelDto> = emptyList(),
    val situations: List<EmergencySituationDto> = emptyList(),
)
