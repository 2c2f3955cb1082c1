package com.cyvonix.app.features.therapists.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response data model for reservation creation.
 * Contains the created reservation ID, payment info, and pricing breakdown.
 */
@Serializable
data class ReservationCreateResponse(
    @SerialName("reservation_id") val reservationId: Int,
    @SerialName("payment_id") val paymentId: String = "",
    @SerialName("payment_url") val paymentUrl: String = "",
    @SerialName("total_amount") val totalAmount: String = "",
    @SerialName("original_amount") val originalAmount: String = "",
    @SerialName("discount_amount") val discountAmount: String = "",
)
