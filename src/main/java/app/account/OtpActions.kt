package app.account

import androidx.lifecycle.viewModelScope
import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Counts the wait for a new code down once a second; at zero a new code may be asked for. */
fun countdownBlock(viewModel: OtpViewModel): suspend CoroutineScope.() -> Unit = {
    while (viewModel.uiState.value.secondsLeft > 0) {
        delay(1_000)
        viewModel.uiState.update { it.copy(secondsLeft = (it.secondsLeft - 1).coerceAtLeast(0)) }
    }
    viewModel.uiState.update { it.copy(resendEnabled = true) }
}

/**
 * Checks the code. A good one signs in (the repository keeps the tokens), loads the user and tells the screen
 * whether the account still needs a first name; a wrong one is cleared, so the user stays here and types it
 * again (the repository has shown the server's message).
 */
fun submitBlock(viewModel: OtpViewModel, code: String): suspend CoroutineScope.() -> Unit = {
    when (viewModel.repository.verifyOtp(viewModel.args.valueSource, code)) {
        is Success -> {
            viewModel.repository.getMe(viewModel.userSession)
            viewModel.uiState.update { it.copy(verifying = false) }
            viewModel.eventsFlow.tryEmit(LoggedInState(viewModel.args.isNameNull))
        }

        is Failure -> viewModel.uiState.update { it.copy(code = "", verifying = false) }
    }
}

/** Typing the code; the sixth character submits it. */
fun OtpViewModel.onCodeChange(input: String) {
    uiState.update { it.copy(code = input) }
    if (input.length == 6) submitCode()
}

fun OtpViewModel.verify() = submitCode()

/** Sends a new code once the countdown is over, and starts the countdown again. */
fun OtpViewModel.resend() {
    if (!uiState.value.resendEnabled) return
    uiState.update { it.copy(code = "", resendEnabled = false) }
    startCountdown()
    viewModelScope.launch { repository.sendOtp(args.valueSource) }
}
