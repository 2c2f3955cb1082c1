/*
 * Decoded JSON for one reservation entry, embedding its therapist.
 */
package com.cyvonix.app.features.therapists.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; a missing therapist decodes as id 0 with an empty name.
 */
@Serializable
data class MyReservationItemDto(
    val id: Int,
    val therapist: MyReservationTherapistDto = MyReservationTherapistDto(),
    @SerialName("soonest_reserved_at") val soonestReservedAt: String? = null,
    @SerialName("meeting_status") val meetingStatus: String = "",
)
