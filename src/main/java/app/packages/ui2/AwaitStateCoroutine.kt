/*
 * Closes the given drawer, suspending until DrawerState.close finishes moving it to the closed
 * value.
 */
package app.packages.ui2

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

class AwaitStateCoroutine(
    private val stateHolder: DrawerState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        stateHolder.close()
    }
}
