package com.cyvonix.app.features.therapists.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data model for therapist details in a reservation.
 */
@Serializable
data class ReservationDetailTherapistDto(
    @SerialName("id") val id: Int = 0,
    @SerialName("name") val name: String = "",
    @SerialName("image") val image: String? = null,
    @SerialName("education_level") val educationLevel: String? = null,
    @SerialName("rate") val rate: Double = 0.0,
)
