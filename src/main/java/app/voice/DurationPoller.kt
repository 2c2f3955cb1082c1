package app.voice

import androidx.compose.runtime.MutableState
import app.voice.remainingSeconds as remainingTime
import kotlinx.coroutines.delay

/**
 * A null query returns at once without writing resultState.
 */
internal suspend fun pollDuration(query: String?, resultState: MutableState<Long?>) {
    val url = query ?: return
    // Refreshes the value every second until it becomes null.
    while (true) {
        resultState.value = remainingTime(url)
        // The null is written before the loop stops, so observers see it.
        if (resultState.value == null) break
        delay(1000L)
    }
}
