/*
 * Collects the view model's events with an EffectCollector built from 2 and onDone, suspending for
 * as long as that collection runs.
 */
package app.packages.ui2

import app.effects.EffectCollector
import kotlinx.coroutines.CoroutineScope

class DispatchCoroutine(
    private val viewModel: BotChatViewModel,
    private val onDone: () -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.events.collect(EffectCollector(2, onDone))
    }
}
