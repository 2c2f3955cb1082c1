/*
 * Holds one time slot decoded from JSON; start and end stay unparsed strings.
 */
package com.cyvonix.app.features.therapists.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing meeting_type decodes as "online"; missing times become empty strings.
 */
@Serializable
data class TherapistSlotDto(
    val id: Int,
    @SerialName("starts_at") val startsAt: String = "",
    @SerialName("ends_at") val endsAt: String = "",
    @SerialName("meeting_type") val meetingType: String = "online",
)
