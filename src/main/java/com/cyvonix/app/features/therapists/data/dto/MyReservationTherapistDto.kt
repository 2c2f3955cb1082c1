/*
 * Nested therapist summary in which every field has a default, so an empty JSON object decodes.
 */
package com.cyvonix.app.features.therapists.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class MyReservationTherapistDto(
    val id: Int = 0,
    val name: String = "",
    val image: String? = null,
)
