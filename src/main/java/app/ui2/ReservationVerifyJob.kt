package app.ui2

import app.auth2.Failure
import app.auth2.Success

internal class ReservationVerifyJob(
    private val viewModel: ConnectionViewModel,
) {
    suspend fun run() {
        // Verifies with a fixed "OK" status; either outcome ends pending, and transportError is
        // true only on Failure.
        when (val outcome = viewModel.repository.verifyReservation(viewModel.address, "OK")) {
            is Success ->
                viewModel.mutableState.value = UiState(
                    pending = false,
                    ok = outcome.value.status,
                    serverMessage = outcome.value.message,
                    reservationId = outcome.value.reservation?.id,
                    transportError = false,
                )
            is Failure ->
                viewModel.mutableState.value = UiState(
                    pending = false,
                    ok = false,
                    serverMessage = "",
                    transportError = true,
                    reservationId = null,
                )
        }
    }
}
