/*
 * Once a second, writes the Duration that durationUntil returns for the token into Compose state.
 * The loop stops when that value is null.
 */
package app.bot.chat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration

internal class PollTokenJob(
    private val token: String,
    private val tokenStore: MutableState<Duration?>
) {
    suspend fun run() {
        while (true) {
            tokenStore.value = durationUntil(token)
            if (tokenStore.value == null) {
                return
            }

            delay(1000L)
        }
    }
}
