/*
 * Handles a dropdown choice on a PagedViewModel, with kind choosing which state field the option
 * sets. Kind 0 treats the option as the interval and, when it changes, calls selectPage for the
 * selected tracker. Any other kind treats it as a tracker id, storing it and selecting its page.
 */
package app.insights.ui

import app.auth.ui.DropdownOption
import kotlinx.coroutines.flow.update

internal class ValueChangeHandler(
    private val viewModel: PagedViewModel,
    private val kind: Int,
) : Function1<DropdownOption, Unit> {

    override fun invoke(option: DropdownOption) {
        when (kind) {
            0 -> {
                val optionId = option.optionId
                val viewModel = viewModel
                val state = viewModel.state
                val previousId = state.value.interval
                // Re-picking the current interval does nothing, and selectPage is skipped when no
                // tracker is selected.
                if (optionId != previousId) {
                    state.update { it.copy(interval = optionId) }
                    val selectedTracker = state.value.selectedTrackerId
                    if (selectedTracker != null) {
                        viewModel.selectPage(selectedTracker)
                    }
                }
            }
            else -> {
                val optionId = option.optionId
                val viewModel = viewModel
                val state = viewModel.state
                val selectedTracker = state.value.selectedTrackerId
                val isNewTracker = selectedTracker == null || optionId != selectedTracker
                if (isNewTracker) {
                    state.update { it.copy(selectedTrackerId = optionId) }
                }
                if (isNewTracker) {
                    viewModel.selectPage(optionId)
                }
            }
        }
    }
}
