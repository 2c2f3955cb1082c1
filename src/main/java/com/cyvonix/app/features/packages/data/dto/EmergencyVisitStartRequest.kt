/*
 * Serializable start request with a required situation; the optional intensityBefore defaults to
 * null and uses the JSON key intensity_before.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmergencyVisitStartRequest(
    val situation: Int,
    @SerialName("intensity_before") val intensityBefore: Int? = null
)
