/*
 * Opens the given drawer, suspending until DrawerState.open finishes moving it to the open value.
 */
package app.packages.ui2

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

class SetOpenStateCoroutine(
    private val stateHolder: DrawerState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        stateHolder.open()
    }
}
