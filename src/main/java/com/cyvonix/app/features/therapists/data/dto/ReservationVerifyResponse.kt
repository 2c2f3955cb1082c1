/*
 * Verify reply; missing fields default to an empty message, false status and null reservation.
 */
package com.cyvonix.app.features.therapists.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class ReservationVerifyResponse(
    val message: String = "",
    val status: Boolean = false,
    val reservation: ReservationDto? = null
)
