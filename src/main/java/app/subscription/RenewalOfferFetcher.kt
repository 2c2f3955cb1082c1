package app.subscription

import app.results.getOrNull
import com.cyvonix.app.features.subscription.data.dto.RenewalOfferDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.time.Duration.Companion.minutes
import kotlin.time.TimeSource

/**
 * Holds the latest renewal offer and refreshes it from [SubscriptionApi]
 * at most once per [refreshInterval].
 */
class RenewalOfferFetcher(
    private val api: SubscriptionApi,
) {
    private val offerState = MutableStateFlow<RenewalOfferDto?>(null)
    val offers: StateFlow<RenewalOfferDto?> = offerState.asStateFlow()

    private val mutex = Mutex()
    private var lastRefresh: TimeSource.Monotonic.ValueTimeMark? = null

    /**
     * Fetches the renewal offer unless the last successful fetch is younger
     * than [refreshInterval]. Concurrent callers are serialized by the mutex.
     * The offer is only published when it is active and carries a discount code.
     */
    suspend fun fetchRenewalOffer() {
        mutex.withLock {
            val previous = lastRefresh
            // A monotonic mark keeps wall-clock changes from shortening or extending the interval.
            if (previous != null && previous.elapsedNow() < refreshInterval) return
            // A failed fetch leaves lastRefresh unset, so the next call retries at once and the
            // previous offer stays published.
            api.getRenewalOffer().getOrNull()?.let { dto ->
                lastRefresh = TimeSource.Monotonic.markNow()
                // An inactive offer or one without a usable discount code publishes null, clearing
                // any earlier offer.
                offerState.value = dto.takeIf { it.hasOffer && !it.discountCode.isNullOrBlank() }
            }
        }
    }

    private companion object {
        val refreshInterval = 5.minutes
    }
}
