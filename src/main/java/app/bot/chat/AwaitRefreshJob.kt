/*
 * Suspends for the given wait time, then resets the retry holder once.
 */
package app.bot.chat

import app.dispatch.RetryHolder
import kotlinx.coroutines.delay
import kotlin.time.Duration

internal class AwaitRefreshJob(
    private val waitTime: Duration,
    private val holder: RetryHolder
) {
    suspend fun run() {
        delay(waitTime)
        holder.reset()
    }
}
