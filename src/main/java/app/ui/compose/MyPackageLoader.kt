package app.ui.compose

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MyPackageLoader(
    private val viewModel: ContentListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        // The result is discarded, and refresh still runs when args is null.
        viewModel.args?.fetchPackage()
        viewModel.stateScope.refresh()
    }
}
