package app.navigation.graph

import androidx.compose.runtime.MutableState
import com.cyvonix.app.navigation.NavigationDefaults
import kotlinx.coroutines.delay

// Subscription and paywall state -----------------------------------------------------------------

/**
 * Paywall gate. Hides the interactive paywall when none is required; otherwise, unless the
 * paywall or the rating dialog is already showing, shows it after the settle delay.
 */
internal class SubscriptionStateSync(
    private val paywallRequired: MutableState<Boolean>,
    private val isShowingPaywallInteractive: MutableState<Boolean>,
    private val isShowingPaywall: MutableState<Boolean>,
    private val isShowingSeenRating: MutableState<Boolean>,
) {

    suspend operator fun invoke() {
        // This clears at once, with no delay, so the interactive paywall hides as soon as it is no
        // longer required.
        if (!paywallRequired.value) {
            isShowingPaywallInteractive.value = false
            return
        }
        // If another overlay is already showing, the flag stays untouched and nothing is stacked
        // on top.
        if (isShowingPaywall.value || isShowingSeenRating.value) return
        val settleDelay: Long = NavigationDefaults.SUBSCRIPTION_SETTLE_DELAY_MS
        // paywallRequired is read once before the wait. The flag is set after the delay with no
        // second check.
        delay(settleDelay)
        isShowingPaywallInteractive.value = true
    }
}
