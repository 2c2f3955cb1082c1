package app.account.delete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.Failure
import app.auth2.Success
import app.auth3.AuthRepository2
import app.user.remote.Monitor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The account screen: the first name, saved on request, and the account's deletion, confirmed with a code
 * sent to the account's phone or e-mail.
 */
class AccountDeletionViewModel(
    val monitor: Monitor,
    val authRepository: AuthRepository2,
) : ViewModel() {
    val uiState = MutableStateFlow(
        DeleteAccountUiState(
            name = monitor.user.value?.firstName.orEmpty(),
            saving = false,
            saved = false,
            deleteStep = DeletionStep.Idle,
            deleteCodeSentTo = "",
            deleteCode = "",
        ),
    )
    val state: StateFlow<DeleteAccountUiState> = uiState

    val effects = Channel<DeletionEffect>(Channel.BUFFERED)

    /** Fires once the account is deleted. */
    val accountDeleted: Flow<DeletionEffect> = effects.receiveAsFlow()

    init {
        // The name field starts from the user as the backend has it, unless the user typed already.
        viewModelScope.launch {
            val cached = uiState.value.name
            monitor.refresh()
            val name = monitor.user.value?.firstName.orEmpty()
            uiState.update { if (it.name == cached) it.copy(name = name) else it }
        }
    }

    fun onNameChange(name: String) = uiState.update { it.copy(name = name, saved = false) }

    /** Saves the first name; a blank one is not sent. */
    fun save() {
        val name = uiState.value.name.trim()
        if (name.isEmpty() || uiState.value.saving) return
        uiState.update { it.copy(saving = true, saved = false) }
        viewModelScope.launch {
            when (monitor.updateName(name)) {
                is Success -> loadUser(this@AccountDeletionViewModel, "")
                is Failure -> uiState.update { it.copy(saving = false) }
            }
        }
    }

    /** The delete row: asks to confirm. */
    fun startAccountDeletion() {
        if (uiState.value.deleteStep == DeletionStep.Idle) uiState.update { it.copy(deleteStep = DeletionStep.Confirming) }
    }

    /** Confirmed: a code is sent, and any code typed earlier is cleared. */
    fun confirmAccountDeletion() {
        if (uiState.value.deleteStep != DeletionStep.Confirming) return
        uiState.update { it.copy(deleteStep = DeletionStep.SendingCode, deleteCode = "") }
        viewModelScope.launch { sendOtp(this@AccountDeletionViewModel) }
    }

    fun onDeleteCodeChange(code: String) = uiState.update { it.copy(deleteCode = code) }

    /** Deletes the account with the typed code (six characters at least). */
    fun submitAccountDeletion() {
        val current = uiState.value
        if (current.deleteStep != DeletionStep.AwaitingCode || current.deleteCode.length < 6) return
        uiState.update { it.copy(deleteStep = DeletionStep.Deleting) }
        viewModelScope.launch { confirmDelete(this@AccountDeletionViewModel, current) }
    }

    /** Leaves the deletion, unless a request is running; the typed code is cleared. */
    fun cancelAccountDeletion() {
        if (!uiState.value.isBusy) uiState.update { it.copy(deleteStep = DeletionStep.Idle, deleteCode = "") }
    }
}
