/*
 * Holds a package of meetings decoded from JSON, with price kept as text.
 */
package com.cyvonix.app.features.therapists.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys default to one meeting priced "0".
 */
@Serializable
data class TherapistPackageDto(
    val id: Int,
    val title: String = "",
    @SerialName("meeting_count") val meetingCount: Int = 1,
    val price: String = "0",
)
