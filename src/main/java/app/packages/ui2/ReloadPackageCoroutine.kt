/*
 * Saves reminder settings through the session source, then clears the savingReminder flag.
 * ReloadPackageCoroutine carries enabled and time into that save.
 */
package app.packages.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

private suspend fun PathViewModel.saveReminder(enabled: Boolean?, time: String?) {
    sessionSource.setReminder(enabled, time, false)
    // Runs only after setReminder returns.
    state.update { it.copy(savingReminder = false) }
}

/** The save PathViewModel.showMessage launches. */
class ReloadPackageCoroutine(
    private val viewModel: PathViewModel,
    private val enabled: Boolean?,
    private val time: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveReminder(enabled, time)
}
