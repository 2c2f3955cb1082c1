/*
 * Stores the result of resolvePromptAvailability, computed from the holder's repository, in the
 * holder's state value.
 */
package journaling.ui

import journaling.ui.PromptAvailabilityHolder as RetryHolder

internal class PromptAvailabilityLoader(
    private val retryHolder: RetryHolder,
) {
    suspend fun invoke() {
        val state = retryHolder.state
        state.value = resolvePromptAvailability(retryHolder.repository)
    }
}
