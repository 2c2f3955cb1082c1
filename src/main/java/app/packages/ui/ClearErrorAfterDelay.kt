/*
 * Clears a shown error after 1600 ms; with no error set it returns at once without waiting.
 */
package app.packages.ui

import androidx.compose.runtime.MutableState
import floating.FloatingMessage
import kotlinx.coroutines.delay

class ClearErrorAfterDelay(
    private val errorState: MutableState<FloatingMessage?>
) {
    suspend operator fun invoke() {
        if (errorState.value != null) {
            delay(1600L)
            errorState.value = null
        }
    }
}
