/*
 * Coroutine body that collects the view model's effects flow with a collector built from code 4
 * and the action callback; typed Nothing, it ends only by cancellation or exception.
 */
package app.packages.ui2

import app.callbacks.CallbackFlowCollector
import kotlinx.coroutines.CoroutineScope

class CollectActionCoroutine(
    private val viewModel: PackageDetailViewModel2,
    private val onAction: () -> Unit
) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        val effects = viewModel.effectsFlow
        effects.collect(CallbackFlowCollector(4, onAction))
    }
}
