package app.account

import journaling.ui.EventCollector
import kotlinx.coroutines.CoroutineScope

/** Collects the view model's events with the given callback until the coroutine is cancelled. */
fun resendCodeAction(
    viewModel: AccountViewModel,
    block: (AccountDestination) -> Unit
): suspend CoroutineScope.() -> Unit = {
    viewModel.events.collect(EventCollector(3, block))
}
