/*
 * Adapts upstream values for a downstream collector. Case 2 drops nulls, case 4 trims a String,
 * and every other case turns a possibly null UserMeDto into whether its subscription is active.
 */
package app.ui.compose

import com.cyvonix.app.features.user.data.dto.UserMeDto
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms each value before passing it downstream; [caseIndex] selects the transformation.
 */
class SubscriptionCheckCollector(
    private val downstream: FlowCollector<Any?>,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            2 -> {
                if (value != null) downstream.emit(value)
            }
            4 -> {
                val title = (value as String).trim()
                downstream.emit(title)
            }
            else -> {
                val sub = (value as UserMeDto?)?.subscription
                // A null user or a missing subscription both emit false.
                val subscribed = sub != null && sub.isActive
                downstream.emit(subscribed)
            }
        }
    }
}
