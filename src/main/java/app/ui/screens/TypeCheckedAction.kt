/*
 * Used as a FlowCollector that runs action when a value matches the event its kind expects. Kind 0
 * accepts any ScreenEvent and returns silently on null. Kinds 1 to 7 compare with a single event
 * object, and any other kind checks for ContinueEvent. Every kind from 1 upward throws
 * NoWhenBranchMatchedException when the value does not match.
 */
package app.ui.screens

import intro.ContinueEvent
import kotlinx.coroutines.flow.FlowCollector
import paths.BackEvent
import paths.CloseEvent
import paths.DismissEvent
import paths.DoneEvent
import paths.ExitEvent
import paths.FinishEvent
import review.CompleteEvent

// Runs [action] when the collected event is the one expected for [kind].
public class TypeCheckedAction(
    @JvmField val kind: Int,
    @JvmField val action: () -> Unit,
) : FlowCollector<Any?> {
    override suspend fun emit(
        value: Any?,
    ) {
        val kind = this.kind
        val action = this.action
        when (kind) {
            0 -> {
                // A value of another type throws ClassCastException at the cast, so only null
                // reaches the silent return.
                if ((value as ScreenEvent?) !is ScreenEvent)
                    return

                action()

                return
            }
            1 -> {
                // null passes the cast but fails the comparison, so it throws instead of being
                // skipped. Kinds 2 to 7 behave the same way with their own events.
                if ((value as BackEvent?) != BackEvent)
                    throw NoWhenBranchMatchedException()
                action()
                return
            }
            2 -> {
                if ((value as CloseEvent?) != CloseEvent)
                    throw NoWhenBranchMatchedException()
                action()
                return
            }
            3 -> {
                if ((value as DoneEvent?) != DoneEvent)
                    throw NoWhenBranchMatchedException()
                action()
                return
            }
            4 -> {
                if ((value as DismissEvent?) != DismissEvent)
                    throw NoWhenBranchMatchedException()
                action()
                return
            }
            5 -> {
                if ((value as FinishEvent?) != FinishEvent)
                    throw NoWhenBranchMatchedException()
                action()
                return
            }
            6 -> {
                if ((value as ExitEvent?) != ExitEvent)
                    throw NoWhenBranchMatchedException()
                action()
                return
            }
            7 -> {
                if ((value as CompleteEvent?) != CompleteEvent)
                    throw NoWhenBranchMatchedException()
                action()
                return
            }
            else -> {
                // This branch covers every kind outside 0–7. null fails the is-check and throws
                // here too.
                if ((value as ContinueEvent?) !is ContinueEvent)
                    throw NoWhenBranchMatchedException()
                action()
                return
            }
        }
    }
}
