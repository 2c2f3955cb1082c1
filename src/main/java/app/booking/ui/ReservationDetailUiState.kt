/*
 * Reservation detail screen state, where reservation stays null until a load succeeds.
 */
package app.booking.ui

import com.cyvonix.app.features.therapists.data.dto.ReservationDetailDto

data class ReservationDetailUiState(
    val loading: Boolean,
    val failed: Boolean,
    val reservation: ReservationDetailDto?,
)
