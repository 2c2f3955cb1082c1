/*
 * Suspends for revealDelay, then sets the shared visibility state to true.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class DelayedVisibilityJob(
    private val visible: MutableState<Boolean>,
) {
    suspend fun run() {
        delay(revealDelay)
        visible.value = true
    }
}
