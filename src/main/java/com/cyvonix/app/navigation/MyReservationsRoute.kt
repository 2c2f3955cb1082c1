package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** The user's therapist reservations. */
@Serializable
data object MyReservationsRoute
