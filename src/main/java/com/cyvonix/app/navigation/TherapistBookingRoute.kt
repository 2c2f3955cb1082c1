/*
 * Serializable navigation destination carrying therapist and package integer ids, with meetingType
 * optional because it has a default.
 */
package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

@Serializable data class TherapistBookingRoute(
    val therapistId: Int,
    val packageId: Int,
    val meetingType: String = "",
)
