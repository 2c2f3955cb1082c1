/*
 * Holds one reservation decoded with kotlinx.serialization, with snake_case JSON keys mapped to
 * properties and its meetings nested as ReservationMeetingDto slots.
 */
package com.cyvonix.app.features.therapists.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields but id have defaults, so missing keys decode to 0, an empty string or an empty slot
 * list.
 */
@Serializable
data class ReservationDto(
    val id: Int,
    val therapist: Int = 0,
    @SerialName("therapist_name") val therapistName: String = "",
    @SerialName("package") val packageId: Int = 0,
    @SerialName("package_title") val packageTitle: String = "",
    @SerialName("meeting_count") val meetingCount: Int = 0,
    val status: String = "",
    @SerialName("total_amount") val totalAmount: String = "",
    @SerialName("payment_id") val paymentId: String = "",
    @SerialName("payment_type") val paymentType: String = "",
    val slots: List<ReservationMeetingDto> = emptyList(),
    @SerialName("created_at") val createdAt: String = ""
)
