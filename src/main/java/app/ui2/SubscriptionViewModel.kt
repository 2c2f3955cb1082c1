/*
 * Verifies a subscription purchase once, when the view model is created, and publishes the result
 * through state, which stays null until the check finishes. The work runs in viewModelScope, so it
 * is cancelled along with the view model. A verified purchase also refreshes the monitor.
 */
package app.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.Failure
import app.auth2.Success
import app.subscription.SubscriptionApi
import app.user.remote.Monitor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SubscriptionViewModel(
    private val authority: String,
    private val status: String,
    private val repository: SubscriptionApi,
    private val preferences: Monitor,
) : ViewModel() {
    private val mutableState = MutableStateFlow<VerifyResult?>(null)
    val state: MutableStateFlow<VerifyResult?> = mutableState

    init {
        viewModelScope.launch {
            // A blank authority skips the network call and reports a plain rejection, not a
            // request failure.
            if (authority.isBlank()) {
                mutableState.value = VerifyResult(
                    message = "",
                    ok = false,
                    requestFailed = false,
                )
                return@launch
            }

            when (val result = repository.verifySubscriptionPurchase(authority, status)) {
                is Success -> {
                    val response = result.value
                    mutableState.value = VerifyResult(
                        message = response.message,
                        ok = response.status,
                        requestFailed = false,
                    )

                    // Only a positive status triggers refresh; a rejected purchase leaves
                    // preferences untouched.
                    if (response.status) {
                        preferences.refresh()
                    }
                }

                is Failure -> {
                    // requestFailed keeps transport errors apart from a server rejection, which
                    // arrives as Success with status false.
                    mutableState.value = VerifyResult(
                        message = "",
                        ok = false,
                        requestFailed = true,
                    )
                }
            }
        }
    }
}
