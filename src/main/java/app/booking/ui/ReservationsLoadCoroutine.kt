/*
 * Loads the user's reservations into the owner's state and clears loading either way. Success
 * replaces the list but leaves failed unchanged. Failure sets failed and keeps the previous list.
 */
package app.booking.ui

import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.flow.update

suspend fun reservationsLoadCoroutine(owner: DashboardViewModel) {
    when (val result = owner.repository.getMyReservations()) {
        is Success -> owner.mutableState.update { current ->
            current.copy(
                loading = false,
                reservations = result.data,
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
