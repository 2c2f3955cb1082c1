/*
 * Loads gifts and rewards for the screen and clears loading on either outcome; any failed request
 * sets failed and keeps the old data.
 */
package app.scoring.ui2

import app.auth2.Failure
import app.auth2.Success
import app.results.getOrNull
import kotlinx.coroutines.flow.update

suspend fun ScoringViewModel.rewardsRefreshCoroutine() {

    val giftsResult = remote.getGifts()
    val rewardsResult = remote.getMyRewards()
    val rewards = rewardsResult.getOrNull()

    if (giftsResult is Success) {
        val gifts = giftsResult.value
        // Gifts alone are not enough: a missing rewards result marks the whole load as failed.
        if (rewards == null)
            state.update { it.copy(loading = false, failed = true) }
        else
            state.update { it.copy(loading = false, totalPoints = rewards.totalPoints, gifts = gifts, redemptions = rewards.redemptions) }
    }

    if (giftsResult is Failure)
        state.update { it.copy(loading = false, failed = true) }
}
