package com.cyvonix.app.features.therapists.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data model for a reservation detail.
 */
@Serializable
data class ReservationDetailDto(
    @SerialName("id") val id: Int,
    @SerialName("meeting_count") val meetingCount: Int = 0,
    @SerialName("meetings") val meetings: List<ReservationMeetingDto> = emptyList(),
    @SerialName("status") val status: String = "",
    @SerialName("therapist") val therapist: ReservationDetailTherapistDto = ReservationDetailTherapistDto(),
    @SerialName("total_amount") val totalAmount: String = "",
    @SerialName("original_amount") val originalAmount: String = "",
    @SerialName("discount_amount") val discountAmount: String = "",
    @SerialName("discount_code") val discountCode: String? = null,
)
