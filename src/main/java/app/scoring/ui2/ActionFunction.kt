/*
 * Runs one of many UI actions on a bound receiver, chosen by the integer kind given at
 * construction. invoke() casts receiver to the view model or state holder that the kind expects,
 * so a kind paired with the wrong receiver fails with a ClassCastException. Most kinds either call
 * one view-model method or replace a state value. The replacement is a loop that rereads
 * state.value and retries until state.i returns true for that value and its copy. Kinds that start
 * background work first raise a busy flag in state, then pass viewModelScope and a continuation to
 * E_2.A. That same kind checks the flag before starting again.
 */
package app.scoring.ui2

import androidx.lifecycle.viewModelScope
import billing.StoreKind
import booking.BookingProfileViewModel
import app.booking.ui.CreateReservationAction
import app.booking.ui.DashboardViewModel
import app.booking.ui.ReportSharingViewModel
import app.booking.ui.ReservationViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import app.session.LinkTelegramRequest
import app.session.SessionViewModel
import subscription.ApplyCodeContinuation
import app.subscription.viewmodel.PaySubscriptionContinuation
import app.subscription.viewmodel.RestorePurchasesContinuation
import app.subscription.viewmodel.SubscriptionViewModel
import tests.EditNameViewModel
import tests.ProfileViewModel
import tests.SubmitTestContinuation
import app.tests.ui.TestDetailViewModel
import app.tests.ui.TestViewModel
import app.ui2.VpnAccessState
import z8.E_2
import C8.i

/** Bound function reference whose action on the receiver is chosen by [kind]. */
class ActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * Any kind outside 0 through 28 falls to the else branch, which closes the reservation code
     * dialog.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = this.receiver as WeeklySummaryViewModel
                val state = viewModel.uiState
                // Moving forward is gated on canGoNext. With month 5 and canGoNext false nothing
                // loads; with canGoNext true, load(6) runs.
                if (state.value.canGoNext) {
                    viewModel.load(state.value.month + 1)
                }
            }
            1 -> {
                val access = this.receiver as VpnAccessState
                // Both fields are set so the denied mark and the observed allowed value agree;
                // kind 2 does exactly the same.
                access.denied = true
                access.allowed.value = false
            }
            2 -> {
                val access = this.receiver as VpnAccessState
                access.denied = true
                access.allowed.value = false
            }
            3 -> (this.receiver as SubscriptionViewModel).loadSubscriptionPlans()
            4 -> {
                val state = (this.receiver as SubscriptionViewModel).uiState
                // Opening the code dialog is refused while a purchase or code check is running.
                // When it opens, the input is blanked and any earlier error is cleared.
                if (!state.value.isPurchaseInProgress && !state.value.isCheckingCode) {
                    do {
                        val value = state.value
                    } while (!state.i(value, value.copy(showCodeDialog = true, input = "", codeError = null)))
                }
            }
            5 -> {
                val viewModel = this.receiver as SubscriptionViewModel
                val state = viewModel.uiState
                if (!state.value.isPurchaseInProgress && !state.value.isCheckingCode) {
                    // Removing a code clears the message and refreshes prices before appliedCode,
                    // discountAmount and isCodeApplied are reset in state.
                    viewModel.errorMessage = null
                    viewModel.refreshPrices()
                    do {
                        val value = state.value
                    } while (!state.i(value, value.copy(appliedCode = "", discountAmount = 0.0, isCodeApplied = false)))
                }
            }
            6 -> {
                val viewModel = this.receiver as SubscriptionViewModel
                val state = viewModel.uiState
                val planId = state.value.planId
                // Paying needs a selected plan and no purchase or code check in progress;
                // otherwise the tap is ignored.
                if (planId != null) {
                    if (!state.value.isPurchaseInProgress && !state.value.isCheckingCode) {
                        // For the Myket store, payment is held back when w8.l_2.x0 of the applied
                        // code is false and the discount is missing or expired. In that case the
                        // dialog reopens, prefilled with that code and a fixed error text.
                        if (state.value.store == StoreKind.Myket && !w8.l_2.x0(state.value.appliedCode)
                            && (state.value.discount == null || state.value.isDiscountExpired)
                        ) {
                            // The applied code has to be entered again before paying
                            do {
                                val value = state.value
                            } while (!state.i(
                                    value,
                                    value.copy(
                                        showCodeDialog = true,
                                        input = value.appliedCode,
                                        codeError = "\u0645\u0647\u0644\u062a \u062a\u062e\u0641\u06cc\u0641 \u062a\u0645\u0627\u0645 \u0634\u062f\u0647 \u0627\u0633\u062a. \u06a9\u062f \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0639\u0645\u0627\u0644 \u06a9\u0646\u06cc\u062f."
                                    )
                                )
                            )
                        } else if (state.value.store != null) {
                            // Any other known store pays directly through submitPayment, with true
                            // as its second argument.
                            viewModel.submitPayment(planId, true)
                        } else {
                            // With no store, the busy flag is set before the launch, so a repeat
                            // tap is refused by the check above.
                            do {
                                val value = state.value
                            } while (!state.i(value, value.copy(isPurchaseInProgress = true)))
                            E_2.A(viewModel.viewModelScope, null, PaySubscriptionContinuation(viewModel, planId, null), 3)
                        }
                    }
                }
            }
            7 -> {
                val viewModel = this.receiver as SubscriptionViewModel
                val state = viewModel.uiState
                // Restoring needs a store and no purchase running. The busy flag is raised before
                // the continuation is launched.
                if (state.value.store != null && !state.value.isPurchaseInProgress) {
                    do {
                        val value = state.value
                    } while (!state.i(value, value.copy(isPurchaseInProgress = true)))
                    E_2.A(viewModel.viewModelScope, null, RestorePurchasesContinuation(viewModel, null), 3)
                }
            }
            8 -> {
                val state = (this.receiver as SubscriptionViewModel).uiState
                // Closing the dialog leaves input and appliedCode as they are and clears only the
                // error.
                do {
                    val value = state.value
                } while (!state.i(value, value.copy(showCodeDialog = false, codeError = null)))
            }
            9 -> {
                val viewModel = this.receiver as SubscriptionViewModel
                val state = viewModel.uiState
                if (!state.value.isPurchaseInProgress) {
                    // The code is the w8.l_2.T0 result of the typed input. An empty result, or a
                    // check already running, stops here.
                    val code = w8.l_2.T0(state.value.input).toString()
                    if (code.length != 0 && !state.value.isCheckingCode) {
                        // Myket codes go through purchase(code, false). Other stores set
                        // isCheckingCode and launch ApplyCodeContinuation in the view model scope.
                        if (state.value.store == StoreKind.Myket) {
                            viewModel.purchase(code, false)
                        } else {
                            do {
                                val value = state.value
                            } while (!state.i(value, value.copy(isCheckingCode = true, codeError = null)))
                            E_2.A(viewModel.viewModelScope, null, ApplyCodeContinuation(viewModel, code, null), 3)
                        }
                    }
                }
            }
            10 -> (this.receiver as SubscriptionViewModel).clearError()
            11 -> {
                val viewModel = this.receiver as SubscriptionViewModel
                val state = viewModel.uiState
                val planId = state.value.planId
                if (planId != null) {
                    // Unlike kind 6, only the purchase flag is checked here, not isCheckingCode,
                    // and submitPayment receives false.
                    if (!state.value.isPurchaseInProgress) {
                        viewModel.submitPayment(planId, false)
                    }
                }
            }
            12 -> (this.receiver as SubscriptionViewModel).clearError()
            13 -> (this.receiver as SessionViewModel).refresh()
            14 -> (this.receiver as SessionViewModel).refresh()
            15 -> {
                val viewModel = this.receiver as SessionViewModel
                // The request is built with the view model itself and handed back to that view
                // model's dispatch.
                viewModel.dispatch(LinkTelegramRequest(viewModel, null))
            }
            16 -> (this.receiver as TestDetailViewModel).loadDetail()
            17 -> {
                val state = (this.receiver as TestViewModel).state
                do {
                    val value = state.value
                    // Steps back one question and never goes below zero: index 0 becomes -1 and is
                    // clamped to 0.
                    var index = value.currentIndex - 1
                    if (index < 0) {
                        index = 0
                    }
                } while (!state.i(value, value.copy(currentIndex = index)))
            }
            18 -> {
                val state = (this.receiver as TestViewModel).state
                do {
                    val value = state.value
                    var index = value.currentIndex
                    // A missing detail counts as zero questions, which pins the index to 0.
                    val questions = value.detail?.questions ?: emptyList()
                    val size = questions.size
                    if (size <= 0) {
                        index = 0
                    } else {
                        // Steps forward and stops at the last question: with 5 questions, index 4
                        // becomes 5 and is clamped back to 4.
                        index++
                        if (index > size - 1) {
                            index = size - 1
                        }
                    }
                } while (!state.i(value, value.copy(currentIndex = index)))
            }
            19 -> {
                val viewModel = this.receiver as TestViewModel
                val state = viewModel.state
                // current is read before submitting is set, so SubmitTestContinuation receives the
                // snapshot without the busy flag. Nothing starts while a submit runs or when
                // w8.l_2.x0 of shareToken is true.
                val current = state.value
                if (!current.submitting && !w8.l_2.x0(viewModel.shareToken)) {
                    do {
                        val value = state.value
                    } while (!state.i(value, value.copy(submitting = true, submitFailed = false)))
                    E_2.A(viewModel.viewModelScope, null, SubmitTestContinuation(viewModel, current, null), 3)
                }
            }
            20 -> (this.receiver as ProfileViewModel).refresh()
            21 -> {
                val viewModel = this.receiver as EditNameViewModel
                // The stored name is the w8.l_2.T0 result of the current nameFlow value, converted
                // to a String.
                viewModel.updateName(w8.l_2.T0(viewModel.nameFlow.value).toString())
            }
            22 -> (this.receiver as DashboardViewModel).refresh()
            23 -> (this.receiver as BookingProfileViewModel).refresh()
            24 -> (this.receiver as ReportSharingViewModel).refresh()
            25 -> (this.receiver as ReservationViewModel).loadTherapist()
            // Opens the reservation code dialog with an empty codeInput and no error. Unlike kind
            // 4, it has no busy checks.
            26 -> {
                val state = (this.receiver as ReservationViewModel).state
                do {
                    val value = state.value
                } while (!state.i(value, value.copy(showCodeDialog = true, codeInput = "", codeError = null)))
            }
            // Removing a reservation code only zeroes appliedCode and discountAmount; prices are
            // not refreshed here.
            27 -> {
                val state = (this.receiver as ReservationViewModel).state
                do {
                    val value = state.value
                } while (!state.i(value, value.copy(appliedCode = "", discountAmount = 0.0)))
            }
            28 -> {
                val viewModel = this.receiver as ReservationViewModel
                val state = viewModel.state
                val current = state.value
                // A reservation starts only when allSelectionsFilled() is true and none is already
                // in flight. The snapshot taken before reserving is set is what
                // CreateReservationAction receives.
                if (current.allSelectionsFilled() && !current.reserving) {
                    do {
                        val value = state.value
                    } while (!state.i(value, value.copy(reserving = true)))
                    E_2.A(viewModel.viewModelScope, null, CreateReservationAction(viewModel, current, null), 3)
                }
            }
            else -> {
                // Closes the reservation code dialog, keeping codeInput and clearing only the
                // error.
                val state = (this.receiver as ReservationViewModel).state
                do {
                    val value = state.value
                } while (!state.i(value, value.copy(showCodeDialog = false, codeError = null)))
            }
        }
    }
}
