/*
 * Waits four seconds, then offers a Tick event to the view model without suspending.
 */
package app.packages.ui2

import kotlinx.coroutines.delay

private suspend fun DelayedNotifier(viewModel: BotChatViewModel) {
    delay(4000L)
    viewModel.events.trySend(Api.Tick)
}
