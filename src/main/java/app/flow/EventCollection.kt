package app.flow

import events.ActionDialogEvent
import events.InfoDialogEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each event of [FlowHolder.events] to the navigation host: an ended session, a dialog message, or a
 * gate (a toast for the snackbar, the upgrade gate for a premium item or a used-up daily limit, the package gate
 * for an item of a program) to [gates], the host's gate handler. No event of the bus reports a log-out, so
 * [onLoggedOut] is not called from here.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun FlowHolder.collectEvents(
    onSessionExpired: () -> Unit,
    onInfo: (InfoDialogEvent) -> Unit,
    onAction: (ActionDialogEvent) -> Unit,
    gates: FlowCollector<Gate>,
    onLoggedOut: () -> Unit,
) {
    events.collect { event ->
        when (event) {
            SessionEvent.AuthenticationFailed -> onSessionExpired()
            is InfoDialogEvent -> onInfo(event)
            is ActionDialogEvent -> onAction(event)
            is Gate -> gates.emit(event)
        }
    }
}
