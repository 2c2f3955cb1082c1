package app.account

import kotlinx.coroutines.CoroutineScope

/** Collects the view model's events with the given callbacks until the coroutine is cancelled. */
fun emitEvent(
    viewModel: PasswordChangeViewModel,
    block: (String) -> Unit,
    action: () -> Unit
): suspend CoroutineScope.() -> Unit = {
    viewModel.events.collect(VerifyContinuation(7, block, action))
}
