package app.account

import app.ui.screens.TypeCheckedAction
import kotlinx.coroutines.CoroutineScope

/** Collects the view model's events with the given callback until the coroutine is cancelled. */
fun showMessageAction(
    viewModel: NameEntryViewModel,
    action: () -> Unit
): suspend CoroutineScope.() -> Unit = {
    viewModel.events.collect(TypeCheckedAction(8, action))
}
