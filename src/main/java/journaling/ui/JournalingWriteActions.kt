package journaling.ui

import androidx.lifecycle.viewModelScope
import app.auth2.Failure
import app.auth2.PaymentRequiredError
import app.auth2.Success
import app.subscription.service.reportErrorEvent
import com.cyvonix.app.features.user.data.dto.UserMeDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The write screen's view of JournalingViewModel: its flows under their types, and the edits and the submit.

@Suppress("UNCHECKED_CAST")
private val JournalingViewModel.writeState: MutableStateFlow<UiState> get() = uiStateFlow as MutableStateFlow<UiState>

/** The signed-in user; a subscriber writes without the free-prompt limit. */
@Suppress("UNCHECKED_CAST")
val JournalingViewModel.user: StateFlow<UserMeDto?> get() = durationState as StateFlow<UserMeDto?>

/** The free prompt left, once [loadTrialStatus] asked. */
val JournalingViewModel.trialStatus: StateFlow<PromptAvailability?> get() = stateHolder.stateFlow

fun JournalingViewModel.loadTrialStatus() = stateHolder.refresh()

/** The id of each analysis made from this screen. */
@Suppress("UNCHECKED_CAST")
val JournalingViewModel.analysisFlow: Flow<Int> get() = events as Flow<Int>

fun JournalingViewModel.onTextChange(text: String) = writeState.update { it.copy(text = text) }

/**
 * Sends the text (trimmed, 50 characters at least) for analysis (analysis/text/), for the package day item [entryId]
 * when there is one. A 402 answer sets the daily-limit or the subscription flag; a used free prompt is remembered.
 */
fun JournalingViewModel.submit() {
    val current = writeState.value
    if (current.text.trim().length < 50 || current.submitting) return
    writeState.update { it.copy(submitting = true, dailyLimitReached = false) }
    viewModelScope.launch {
        when (val result = journalRepository.analyzeText(current.text.trim(), entryId?.takeIf { it > 0 })) {
            is Success -> {
                writeState.update { it.copy(submitting = false) }
                events.tryEmit(result.value.id)
            }
            is Failure -> {
                val quota = result.error as? PaymentRequiredError
                if (quota?.code == "journaling_free_preview_used") stateHolder.stateFlow.value = PromptAvailability.Used
                writeState.update {
                    it.copy(
                        submitting = false,
                        dailyLimitReached = quota != null && !quota.isSubscriptionRequired(),
                        subscriptionRequired = quota != null && quota.isSubscriptionRequired(),
                    )
                }
                settings?.let { reportErrorEvent(it, result.error, null) }
            }
        }
    }
}
