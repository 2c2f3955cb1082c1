package app.account

import journaling.ui.EventCollector
import kotlinx.coroutines.CoroutineScope

/** Collects the view model's events with the given callback until the coroutine is cancelled. */
fun dismissAction(
    viewModel: AuthViewModel,
    block: (OtpArgs) -> Unit
): suspend CoroutineScope.() -> Unit = {
    viewModel.readOnlyEvents.collect(EventCollector(4, block))
}
