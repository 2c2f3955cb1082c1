/*
 * Serializable update request whose stepsSeen, completed and intensityAfter each default to null;
 * two of them use the snake_case JSON keys steps_seen and intensity_after.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmergencyVisitUpdateRequest(
    @SerialName("steps_seen") val stepsSeen: Int? = null,
    val completed: Boolean? = null,
    @SerialName("intensity_after") val intensityAfter: Int? = null
)
