/*
 * Draws one tracker question in a column by reading the shared MutableState during composition, so
 * changes to that state recompose the sheet, and forwards each click, submit, skip and dismiss to
 * the presenter; the two branches differ only in which state fields and presenter handlers they
 * use.
 */
package app.packages.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.cyvonix.app.features.home.data.dto.TrackerQuestionDto

// Bottom sheet content: kind 0 shows the tracker steps, any other kind the single package tracker question.
private class TrackerSheetContent(
    private val kind: Int,
    private val dto: TrackerQuestionDto,
    private val presenter: PackageViewModel,
    private val state: MutableState<PackageUiState>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (kind) {
            0 -> {
                val uiState = state.value
                val currentIndex = uiState.trackerStepIndex
                // Total steps equals the number of loaded trackers, so with three trackers and
                // index 1 the sheet shows the second of three; an empty list gives zero steps.
                val packageTorsoSize = uiState.trackers.size
                TrackerQuestionUI(
                    dto = dto,
                    stepIndex = currentIndex,
                    totalSteps = packageTorsoSize,
                    choices = uiState.selectedChoices,
                    submitting = uiState.submittingTracker,
                    onChoiceClick = presenter::onTrackerChoiceClick,
                    onSubmit = presenter::submitTrackerMulti,
                    onSkip = presenter::skipTracker,
                    onDismiss = presenter::dismissTrackerModal,
                )
            }
            else -> {
                val uiState = state.value
                // Fixed at step 0 of 1 because this mode asks a single question; the click lambda
                // passes the chosen index straight through.
                TrackerQuestionUI(
                    dto = dto,
                    stepIndex = 0,
                    totalSteps = 1,
                    choices = uiState.packageTrackerChoices,
                    submitting = uiState.packageTrackerSubmitting,
                    onChoiceClick = { index -> presenter.onPackageTrackerChoiceClick(index) },
                    onSubmit = presenter::submitPackageTrackerMulti,
                    onSkip = presenter::skipPackageTracker,
                    onDismiss = presenter::dismissPackageTracker,
                )
            }
        }
    }
}
