/*
 * Saves the selected catalog ids and custom habits through the owner's remote source, then turns
 * the outcome into UI feedback. The save uses a state snapshot taken up front, so later edits
 * affect neither the request nor the permission check.
 */
package app.ui.screens

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SaveHabitsCoroutine(
    private val owner: HabitViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val snapshot = owner.state.value
        // Any failure of the remote call, other than cancellation, counts as a missing outcome.
        val result = runCatching {
            owner.remoteSource.save(
                selectedCatalogIds = snapshot.selectedCatalogIds.toList(),
                customHabits = snapshot.customHabits,
            )
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        // Saving is cleared before branching, so it resets on every non-cancelled path.
        owner.state.update { it.copy(saving = false) }

        when (result) {
            null -> owner.showError("\u0630\u062e\u06cc\u0631\u0647\u200c\u06cc \u0639\u0627\u062f\u062a\u200c\u0647\u0627 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646")
            is SaveOutcome.SaveFailed -> {
                // A SaveFailed that carries a message shows nothing here.
                if (result.message == null) {
                    owner.showError("\u0630\u062e\u06cc\u0631\u0647\u200c\u06cc \u0639\u0627\u062f\u062a\u200c\u0647\u0627 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646")
                }
            }
            is SaveOutcome.Saved -> {
                // trySend does not suspend, and its result is ignored.
                owner.events.trySend(HabitUiEvent.CompleteOnboarding)
                // The permission sheet is requested only when something was saved and a manager
                // exists.
                if (snapshot.selectedCatalogIds.isNotEmpty() || snapshot.customHabits.isNotEmpty()) {
                    owner.notificationPermissionManager?.showPermissionSheetIfNeeded()
                }
            }
        }
    }
}
