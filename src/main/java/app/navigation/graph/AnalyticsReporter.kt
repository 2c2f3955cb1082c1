package app.navigation.graph

import androidx.compose.runtime.MutableState
import app.analytics.ScheduledAction
import app.scoring.remote.DailyCheckinsRemoteSource
import app.subscription.RenewalOfferFetcher
import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager
import com.cyvonix.app.features.user.data.dto.UserMeDto

/**
 * For a signed-in user: schedules the content analytics work, then fetches the renewal
 * offer and posts the app visit, in that order.
 */
internal class AnalyticsReporter(
    appAnalytics: ContentAnalyticsManager,
    renewalOfferFetcher: RenewalOfferFetcher,
    dailyCheckinsRemote: DailyCheckinsRemoteSource,
    userState: MutableState<UserMeDto?>,
) {
    private val capture = appAnalytics
    private val renewalOffers = renewalOfferFetcher
    private val postCheckin = dailyCheckinsRemote
    private val state = userState

    /**
     * Signed-out users skip all three steps.
     */
    suspend operator fun invoke() {
        if (state.value == null) return
        capture.schedule(ScheduledAction(capture, 1))
        // The fetch is awaited before the visit is posted. If the fetch throws, postAppVisit does
        // not run.
        renewalOffers.fetchRenewalOffer()
        postCheckin.postAppVisit()
    }
}
