/*
 * Checks a typed discount code with the discount repository for this therapist's reservation and
 * writes the outcome back into the view model's shared state. A valid code is stored with its
 * percentage and closes the sheet. An invalid code or a failed call keeps the sheet open and shows
 * an error there. ReservationViewModel.applyDiscount sets validating before launching run, and
 * each branch here clears it.
 */
package app.booking.ui

import android.support.v4.media.session.c_2
import app.auth2.Failure
import app.auth2.Success
import app.flow.Toast
import kotlinx.coroutines.flow.update
import w8.x0
import C8.q

internal class ApplyDiscountAction(
    private val viewModel: ReservationViewModel,
    private val code: String
) {
    suspend fun run() {
        // Every branch clears validating, so no outcome leaves the sheet stuck
        // validating.
        when (val result = viewModel.discountRepository.validate(code, "therapist_reservation", viewModel.therapistId)) {
            is Success -> {
                val data = result.data
                if (data.isValid) {
                    viewModel.state.update { current ->
                        current.copy(
                            discountCode = data.code,
                            discountPercentage = data.discountPercentage,
                            sheetOpen = false,
                            sheetError = null,
                            validating = false
                        )
                    }
                    // The toast is sent only when x0 is false for the returned message.
                    if (!data.message.x0()) {
                        viewModel.eventSender.events.q(Toast(data.message, false))
                    }
                } else {
                    // A rejected code leaves any discount that is already applied unchanged and
                    // shows the returned message inside the sheet.
                    viewModel.state.update { current ->
                        current.copy(sheetError = data.message, validating = false)
                    }
                }
            }

            is Failure -> {
                viewModel.state.update { current ->
                    current.copy(sheetError = c_2.A(result.error), validating = false)
                }
            }
        }
    }
}
