/*
 * Serializable verify payload: paymentId is written as payment_id, and every field is optional,
 * defaulting to null.
 */
package com.cyvonix.app.features.therapists.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReservationVerifyRequest(
    @SerialName("payment_id")
    val paymentId: String? = null,
    val authority: String? = null,
    val status: String? = null
)
