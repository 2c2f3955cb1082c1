/*
 * Two Compose entry points that hand their arguments unchanged to the booking screens'
 * showReservationsScreen and showReservationDetailScreen, so both routes draw the same UI as the
 * booking package.
 */
package app.reservations.ui

import androidx.compose.runtime.Composable
import app.booking.ui.showReservationDetailScreen
import app.booking.ui.showReservationsScreen

/** My reservations (MyReservationsRoute) and one reservation's meetings (ReservationDetailRoute). */
object ReservationScreens {
    @Composable
    fun ReservationsScreen(onBack: () -> Unit, onSelect: (Int) -> Unit) {
        showReservationsScreen(onBack, onSelect)
    }

    @Composable
    fun ReservationDetailScreen(reservationId: Int, onBack: () -> Unit) {
        showReservationDetailScreen(reservationId, onBack)
    }
}
