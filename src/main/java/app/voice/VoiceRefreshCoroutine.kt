/*
 * A suspendable action that purchases the captured request's plan through the view model, ignoring
 * the scope.
 */
package app.voice

import kotlinx.coroutines.CoroutineScope

private class VoiceRefreshCoroutine(
    private val viewModel: VoicePassViewModel,
    private val request: VoicePurchaseRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.purchasePlan(request)
    }
}
