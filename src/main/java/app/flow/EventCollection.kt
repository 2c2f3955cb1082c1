package app.flow

import events.ActionDialogEvent
import events.InfoDialogEvent

/**
 * Hands each event of [FlowHolder.events] to the navigation host: an ended session, a dialog message or a
 * message for the snackbar. Other events (the gates) are for the screens that collect them. No event of
 * the bus reports a log-out, so [onLoggedOut] is not called from here.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun FlowHolder.collectEvents(
    onSessionExpired: () -> Unit,
    onInfo: (InfoDialogEvent) -> Unit,
    onAction: (ActionDialogEvent) -> Unit,
    onMessage: suspend (String) -> Unit,
    onLoggedOut: () -> Unit,
) {
    events.collect { event ->
        when (event) {
            SessionEvent.AuthenticationFailed -> onSessionExpired()
            is InfoDialogEvent -> onInfo(event)
            is ActionDialogEvent -> onAction(event)
            is Toast -> onMessage(event.message)
        }
    }
}
