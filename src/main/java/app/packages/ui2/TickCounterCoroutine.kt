/*
 * Advances a shared counter once per second while isPlaying is true, and on reaching the grid's
 * cell count stops play, marks it finished and resets the counter.
 */
package app.packages.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TickCounterCoroutine(
    private val columns: Int,
    private val rows: Int,
    private val isPlaying: MutableState<Boolean>,
    private val counter: MutableIntState,
    private val finished: MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // isPlaying is checked only after each one-second delay, so clearing it from outside still
        // lets one more tick land.
        while (isPlaying.value) {
            delay(1000)
            // With 3 columns and 2 rows there are 6 cells, so a counter at 5 ends play and resets
            // to 0 instead of becoming 6.
            if (counter.intValue + 1 >= columns * rows) {
                isPlaying.value = false
                finished.value = true
                counter.intValue = 0
            } else {
                counter.intValue = counter.intValue + 1
            }
        }
    }
}
