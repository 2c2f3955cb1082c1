/*
 * Serializable route that carries only the integer reservation ID as its argument.
 */
package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ReservationDetailRoute(val reservationId: Int)
