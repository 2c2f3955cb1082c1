/*
 * A suspending callback that refreshes the view model's state scope; the scope argument and the
 * continuation go unused, so both invoke forms act alike.
 */
package app.ui.compose

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RefreshLambda(
    private val viewModel: ContentListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.stateScope.refresh()
    }
}
