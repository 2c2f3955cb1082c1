/*
 * Asks the retry holder's monitor to refresh, once per run.
 */
package app.bot.chat

import app.dispatch.RetryHolder

internal class CheckConnectionJob(
    private val holder: RetryHolder
) {
    suspend fun run() {
        holder.monitor.refresh()
    }
}
