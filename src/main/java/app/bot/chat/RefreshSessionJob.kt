/*
 * Suspends while the given pager state refreshes itself.
 */
package app.bot.chat

import app.pager.PagerState

suspend fun refreshSessionJob(session: PagerState) {
    session.refresh()
}
