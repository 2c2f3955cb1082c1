package app.account

import journaling.ui.EventCollector
import kotlinx.coroutines.CoroutineScope

/** Collects the view model's events with the given callback until the coroutine is cancelled. */
fun resendCodeAction(
    viewModel: AccountViewModel,
    block: (String) -> Unit
): suspend CoroutineScope.() -> Unit = {
    viewModel.eventsFlow.collect(EventCollector(3, block))
}
