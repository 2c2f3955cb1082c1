/*
 * Serializable intensity level: a required integer value, with label defaulting to empty and image
 * to null.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class EmergencyIntensityLevelDto(
    val value: Int,
    val label: String = "",
    val image: String? = null,
)
