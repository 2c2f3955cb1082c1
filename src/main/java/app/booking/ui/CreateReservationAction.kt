/*
 * Builds a reservation request from a snapshot of the booking state, sends it, and opens the
 * returned payment URL on success. It can run as a suspending lambda on a coroutine scope, or
 * through run directly, as confirmAndPay does after setting reserving. Either outcome writes
 * reserving = false into the view model's live state, not into the snapshot.
 */
package app.booking.ui

import app.auth2.Failure
import app.auth2.Success
import com.cyvonix.app.features.therapists.data.dto.ReservationRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import w8.x0

internal class CreateReservationAction(
    private val viewModel: ReservationViewModel,
    private val state: BookingUiState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so both entry points do the same work.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // mapNotNull drops selections that have no slot, so the request carries only chosen slot
        // ids.
        val slotIds = state.selections.mapNotNull { it.slotId }
        // The discount code is sent as null when x0 holds for it.
        val discountCode = state.discountCode.takeUnless { it.x0() }
        val request = ReservationRequest(
            therapistId = viewModel.therapistId,
            packageId = viewModel.packageId,
            slotIds = slotIds,
            discountCode = discountCode
        )
        when (val result = viewModel.api.createReservation(request)) {
            is Success -> {
                // reserving is cleared on both outcomes; a failure shows no message here.
                viewModel.state.update { current -> current.copy(reserving = false) }
                val url = result.data.paymentUrl
                // No URL is opened when x0 holds for the payment URL, so the user stays on the
                // screen.
                if (!url.x0()) {
                    viewModel.navigator.openUrl(url)
                }
            }

            is Failure -> {
                viewModel.state.update { current ->
                    current.copy(
                        reserving = false
                    )
                }
            }
        }
    }

}
