/*
 * Animates the given pager state to open, using that state's own animation spec.
 */
package app.bot.chat

import app.pager.PagerState
import app.pager.PagerStatus

suspend fun openSessionJob(session: PagerState) {
    PagerState.animateTo(session, PagerStatus.Open, session.animationSpec)
}
