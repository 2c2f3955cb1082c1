/*
 * Describes one meeting slot of a reservation, decoded from JSON with kotlinx.serialization.
 */
package com.cyvonix.app.features.therapists.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; other missing keys decode to these defaults.
 */
@Serializable
data class ReservationMeetingDto(
    val id: Int,
    @SerialName("starts_at") val startsAt: String = "",
    @SerialName("ends_at") val endsAt: String = "",
    @SerialName("is_done") val isDone: Boolean = false
)
