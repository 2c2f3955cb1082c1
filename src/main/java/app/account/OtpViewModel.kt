package app.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth3.AuthRepository2
import app.flow.FlowHolder
import app.user.remote.Monitor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OtpViewModel(
    val args: OtpArgs,
    val repository: AuthRepository2,
    // The signed-in user's store, which a good code loads (AuthRepository2.getMe).
    val userSession: Monitor,
    private val sessionManager: FlowHolder
) : ViewModel() {

    // Running countdown; cancelled whenever it is restarted
    private var resendJob: Job? = null

    val uiState = MutableStateFlow(OtpUiState(code = "", verifying = false, secondsLeft = 120, resendEnabled = false))
    val uiStateFlow = uiState

    /**
     * One spare buffer slot lets an event be emitted without suspending on a slow collector.
     */
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val eventsFlow = events

    init { startCountdown() }

    /** Cancels any running countdown, resets it to 120 seconds and starts it again. */
    fun startCountdown() {
        resendJob?.cancel()
        uiState.update { it.copy(secondsLeft = 120) }
        resendJob = viewModelScope.launch(block = countdownBlock(this))
    }

    fun submitCode() {
        val code = uiState.value.code
        // Only an exactly six-character code is sent, and never while a verification is running.
        if (code.length != 6 || uiState.value.verifying) return
        // verifying is set before the launch so a repeated call returns at the check above.
        uiState.update { it.copy(verifying = true) }
        viewModelScope.launch(block = submitBlock(this, code))
    }

}
