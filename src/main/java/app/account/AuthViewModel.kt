/*
 * Holds the auth form state and one-time code events for one contact type; extension functions in
 * this package write to the internal flows, and observers read the read-only views.
 */
package app.account

import androidx.lifecycle.ViewModel
import app.auth3.AuthRepository2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class AuthViewModel(
    val mode: ContactType,
    internal val repository: AuthRepository2,
) : ViewModel() {
    internal val uiState: MutableStateFlow<UiState> =
        MutableStateFlow(
            UiState(input = "", inputError = false, loading = false, apiError = null),
        )
    val readOnlyUiState: StateFlow<UiState> = uiState

    /**
     * One buffered slot lets tryEmit succeed without suspending.
     */
    internal val events: MutableSharedFlow<CodeSentEvent> =
        MutableSharedFlow(extraBufferCapacity = 1)
    val readOnlyEvents: SharedFlow<CodeSentEvent> = events
}
