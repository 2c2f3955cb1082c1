/*
 * Calls one of three actions on the captured amount and target, chosen by caseIndex. Case 0 places
 * an item at an offset taken from target. Case 1 advances a transition by a frame time scaled by
 * target. The remaining cases switch a playback tracker to the rate in target and log the change.
 * Each branch casts both value and amount, so the caller must supply the types that match
 * caseIndex.
 */
package app.packages.ui2

import com.cyvonix.app.features.contents.analytics.ContentAnalytics
import kotlin.math.roundToLong
import tracking.PlaybackEvent
import q1.N
import R0.f
import R0.b

/** Callback that dispatches on [caseIndex] over a captured object and float. */
class DeferredActionHandler(
    val amount: Any?,
    val target: Float,
    val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (caseIndex) {
            0 -> {
                val scope = value as R0.h0_2
                val offset =
                    scope.N(target)
                val placeable = amount as R0.i0_2
                // The vertical position is the offset minus half of placeable.b: an offset of 100
                // with b of 40 places it at 80.
                scope.f(
                    placeable,
                    0,
                    offset - (placeable.b / 2),
                    0.0f,
                )
                Unit
            }

            1 -> {
                val frameTime = value as Long
                val transition = amount as u.y0_2
                // Nothing happens while transition.g() returns true.
                if (!transition.g()) {
                    val clock = transition.g
                    // While the stored clock value is still Long.MIN_VALUE, the current frame time
                    // is handed to clock.g and the flag in transition.a.a is set to true, so later
                    // frames measure from that frame.
                    if ((r0.k.t(clock.b, clock) as d0.M0_2).c == Long.MIN_VALUE) {
                        clock.g(frameTime)
                        (transition.a.a as d0.i0_2).value = true
                    }
                    // Elapsed time is frameTime minus the stored clock value, read again after the
                    // possible update above.
                    var playTime = frameTime - (r0.k.t(clock.b, clock) as d0.M0_2).c
                    val scale = target
                    // A nonzero scale divides the elapsed time and rounds it: 1000 with scale 2
                    // gives 500. A zero scale keeps the raw time, and h is told so through its
                    // second argument.
                    if (scale != 0f) {
                        playTime = (playTime.toDouble() / scale).roundToLong()
                    }
                    transition.n(playTime)
                    transition.h(
                        playTime,
                        scale == 0f,
                    )
                }
                Unit
            }

            else -> {
                val time = value as Long
                val tracker = (amount as ContentAnalytics).tracker
                val currentRate = tracker.playbackRate
                val rate = target
                // A rate equal to the current one changes nothing and logs nothing.
                if (rate != currentRate) {
                    // The position is read before lastTimestamp and playbackRate are overwritten,
                    // so it comes from the tracker state as it was before the change.
                    val position = tracker.positionAt(time)
                    tracker.positionMs = position
                    tracker.lastTimestamp = time
                    tracker.playbackRate = rate
                    var session = tracker.session
                    if (session != null) {
                        // A closed session is treated like no session: nothing is flushed or
                        // logged, though the tracker fields are still updated.
                        if (session.isClosed) {
                            session = null
                        }
                        if (session != null) {
                            tracker.flushSession(session)
                            tracker.logEvent(session, time, PlaybackEvent.create("rate_change", position, playbackRate = rate))
                        }
                    }
                }
                Unit
            }
        }
}
