/*
 * A cold flow that, on each collect, subscribes to the upstream state flow through a
 * SubscriptionCheckCollector. The collector's case comes from caseIndex: 0 and 1 stay the same, 2
 * becomes 3, 3 becomes 4, and anything else becomes 5.
 */
package app.ui.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class SubscriptionCheckFlow(
    private val upstream: MutableStateFlow<*>,
    private val caseIndex: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (caseIndex) {
            // With these mappings, only index 3 reaches trimming, and every other index reaches
            // the subscription check.
            0 -> {
                upstream.collect(SubscriptionCheckCollector(collector, 0))
            }
            1 -> {
                upstream.collect(SubscriptionCheckCollector(collector, 1))
            }
            2 -> {
                upstream.collect(SubscriptionCheckCollector(collector, 3))
            }
            3 -> {
                upstream.collect(SubscriptionCheckCollector(collector, 4))
            }
            else -> {
                upstream.collect(SubscriptionCheckCollector(collector, 5))
            }
        }
    }
}
