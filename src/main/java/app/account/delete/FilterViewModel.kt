package app.account.delete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth3.AuthRepository2
import app.user.remote.Monitor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The profile screen: the signed-in user from [session] (read again when the screen opens) and the log-out.
 */
class FilterViewModel(
    val session: Monitor,
    private val authRepository: AuthRepository2,
) : ViewModel() {
    private val loggingOut = MutableStateFlow(false)
    val isLoggingOut: StateFlow<Boolean> = loggingOut

    /** Fires once the session is gone; the screen then leaves for the start screen. */
    val loggedOut = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    init {
        viewModelScope.launch { session.refresh() }
    }

    /** Logs out: the tokens go whatever the server answers, and the user with them. */
    fun logout() {
        if (loggingOut.value) return
        loggingOut.value = true
        viewModelScope.launch {
            authRepository.logout()
            session.user.value = null
            loggingOut.value = false
            loggedOut.emit(Unit)
        }
    }
}
