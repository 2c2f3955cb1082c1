/*
 * Verifies a reservation for the view model's address through its repository, then writes the
 * outcome into the view model's state as a UiState with pending cleared. The class is itself a
 * suspending function of a CoroutineScope, so it can be handed straight to a launch call; invoke
 * ignores the scope.
 */
package app.ui2

import app.auth2.Failure
import app.auth2.Success
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ReservationVerifyJob(
    private val viewModel: ConnectionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Success copies the status, the message and the reservation id, which is null when there
        // is no reservation; Failure sets transportError with ok false.
        when (val outcome = viewModel.repository.verifyReservation(viewModel.address, "OK")) {
            is Success ->
                viewModel.state.value = UiState(
                    pending = false,
                    ok = outcome.value.status,
                    serverMessage = outcome.value.message,
                    reservationId = outcome.value.reservation?.id,
                    transportError = false,
                )
            is Failure ->
                viewModel.state.value = UiState(
                    pending = false,
                    ok = false,
                    serverMessage = "",
                    transportError = true,
                    reservationId = null,
                )
        }
    }
}
