/*
 * Serializable emergency situation keyed by an integer id and holding its list of steps; any
 * missing text field decodes as empty.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class EmergencySituationDto(
    val id: Int,
    val emoji: String = "",
    val icon: String? = null,
    val title: String = "",
    val description: String = "",
    val steps: List<EmergencyStepDto> = emptyList(),
)
