/*
 * Reservations list screen state: loading and failure flags plus the reservation items.
 */
package app.booking.ui

import com.cyvonix.app.features.therapists.data.dto.MyReservationItemDto

data class ReservationsUiState(
    val loading: Boolean,
    val failed: Boolean,
    val reservations: List<MyReservationItemDto>,
)
