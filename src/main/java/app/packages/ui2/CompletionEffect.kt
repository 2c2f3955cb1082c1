package app.packages.ui2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The completion screen's effect: each event of the view model (the completion saved or done) calls [onDone]. */
class CompletionEffect(
    private val viewModel: PackageCompletionViewModel,
    private val onDone: () -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.collect { onDone() }
    }
}
