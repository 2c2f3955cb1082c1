/*
 * Quietly refreshes gifts and rewards, replacing each field only when its own request succeeded
 * and keeping the current value otherwise; loading and failed are never changed.
 */
package app.scoring.ui2

import app.results.getOrNull
import kotlinx.coroutines.flow.update

suspend fun ScoringViewModel.rewardsFetchCoroutine() {

    val gifts = remote.getGifts().getOrNull()
    val rewards = remote.getMyRewards().getOrNull()

    state.update {
        it.copy(
            totalPoints = rewards?.totalPoints ?: it.totalPoints,
            gifts = gifts ?: it.gifts,
            redemptions = rewards?.redemptions ?: it.redemptions,
        )
    }
}
