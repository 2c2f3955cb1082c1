/*
 * Loads the reservation detail for the owner's profileId into its state and clears loading either
 * way. Success stores the reservation without touching failed. Failure sets failed and keeps any
 * earlier reservation.
 */
package app.booking.ui

import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.flow.update

suspend fun reservationDetailCoroutine(owner: ProfileViewModel) {
    when (val result = owner.repository.getReservationDetail(owner.profileId)) {
        is Success -> owner.mutableState.update { current ->
            current.copy(
                loading = false,
                reservation = result.data,
            )
        }

        is Failure -> owner.mutableState.update { current ->
            current.copy(
                loading = false,
                failed = true,
            )
        }
    }
}
