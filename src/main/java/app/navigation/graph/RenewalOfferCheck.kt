package app.navigation.graph

import androidx.compose.runtime.MutableState
import app.session.SessionReconciler
import app.subscription.RenewalOfferBanner
import app.subscription.SeenRenewalOfferStore
import com.cyvonix.app.features.subscription.data.dto.RenewalOfferDto
import com.cyvonix.app.features.user.data.dto.UserMeDto
import com.cyvonix.app.navigation.NavigationDefaults
import kotlinx.coroutines.delay

/**
 * Runs only for a signed-in user while enabled and while no trial, onboarding or paywall
 * gate is blocking. An offer whose code does not match the stored dismissal record stops
 * here; otherwise it waits [NavigationDefaults.POST_AUTH_RENEWAL_DIALOG_DELAY_MS].
 */
internal class RenewalOfferCheck(
    private val enabled: Boolean,
    private val renewalOfferBanner: RenewalOfferBanner,
    private val sessionReconciler: SessionReconciler,
    private val user: MutableState<UserMeDto?>,
    private val trialState: MutableState<Boolean>,
    private val isShowingOnboarding: MutableState<Boolean>,
    private val isShowingPaywall: MutableState<Boolean>,
    private val renewalOffer: MutableState<RenewalOfferDto?>,
    private val seenRenewalOffers: SeenRenewalOfferStore,
) {

    /**
     * Any blocking gate makes this return at once, with no delay. The wait only runs after every
     * check passes.
     */
    suspend operator fun invoke() {
        if (user.value == null ||
            !enabled ||
            NavigationDefaults.isTrialBlocking(trialState) ||
            isShowingOnboarding.value ||
            isShowingPaywall.value
        ) return
        val offer = renewalOffer.value
        // When there is no offer, or the offer has no code, the dismissal comparison is skipped
        // and the wait follows directly.
        if (offer != null) {
            val code = offer.code
            if (code != null) {
                val token = SeenRenewalOfferStore.encode(code)
                // The stored record is compared with the encoded code, not the raw one. It must be
                // written through SeenRenewalOfferStore.encode for the two to match.
                if (seenRenewalOffers.preferences.read("renewalOfferModalDismissal") != token) return
            }
        }
        delay(NavigationDefaults.POST_AUTH_RENEWAL_DIALOG_DELAY_MS)
    }
}
