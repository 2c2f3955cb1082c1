package journaling.ui

import androidx.lifecycle.viewModelScope
import app.emergency.visit.PackageViewModel
import com.cyvonix.app.features.user.data.dto.UserMeDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The write screen's view of JournalingViewModel: its flows under their types, and the edits and the submit.

/** The package day item the entry answers, null for a free entry. */
val JournalingViewModel.analysisId: Int? get() = entryId

/** Reloads the user's package after an entry for a package day item. */
val JournalingViewModel.packagesRepository: PackageViewModel get() = analyzer

/** Reloads the user's package; the result itself is not used. */
suspend fun PackageViewModel.fetchMyPackage() {
    runWithMutex()
}

/** The write screen's state under the name SubmitJournalAnalysisCoroutine takes. */
typealias JournalingUiState = UiState

/** The free prompt's state as SubmitJournalAnalysisCoroutine names it. */
typealias FreePreviewStatus = PromptAvailability

/** The write screen's one-shot events. */
object JournalingEvent {
    typealias AnalyzedId2 = journaling.ui.AnalyzedId2
}

/** The signed-in user; a subscriber writes without the free-prompt limit. */
@Suppress("UNCHECKED_CAST")
val JournalingViewModel.user: StateFlow<UserMeDto?> get() = durationState as StateFlow<UserMeDto?>

/** The free prompt left, once [loadTrialStatus] asked. */
val JournalingViewModel.trialStatus: StateFlow<PromptAvailability?> get() = stateHolder.stateFlow

fun JournalingViewModel.loadTrialStatus() = stateHolder.refresh()

/** The id of each analysis made from this screen. */
val JournalingViewModel.analysisFlow: Flow<Int> get() = events.map { (it as AnalyzedId2).analysisId }

fun JournalingViewModel.onTextChange(text: String) = uiStateFlow.update { it.copy(text = text) }

/**
 * Sends the text (trimmed, 50 characters at least) for analysis through SubmitJournalAnalysisCoroutine
 * (analysis/text/), for the package day item [entryId] when there is one.
 */
fun JournalingViewModel.submit() {
    val current = uiStateFlow.value
    if (current.text.trim().length < 50 || current.submitting) return
    uiStateFlow.update { it.copy(submitting = true, dailyLimitReached = false) }
    viewModelScope.launch { SubmitJournalAnalysisCoroutine(this@submit, current).submit() }
}
