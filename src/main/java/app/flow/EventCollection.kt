package app.flow

import events.ActionDialogEvent
import events.InfoDialogEvent

/**
 * Hands each event of [FlowHolder.events] to the navigation host: an ended session, a dialog message, a
 * message for the snackbar or the upgrade gate (a premium item or a used-up daily limit). The package gate
 * is for the screens that collect it. No event of the bus reports a log-out, so [onLoggedOut] is not called
 * from here.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun FlowHolder.collectEvents(
    onSessionExpired: () -> Unit,
    onInfo: (InfoDialogEvent) -> Unit,
    onAction: (ActionDialogEvent) -> Unit,
    onMessage: suspend (String) -> Unit,
    onUpgrade: (OpenUpgradeGate) -> Unit,
    onLoggedOut: () -> Unit,
) {
    events.collect { event ->
        when (event) {
            SessionEvent.AuthenticationFailed -> onSessionExpired()
            is InfoDialogEvent -> onInfo(event)
            is ActionDialogEvent -> onAction(event)
            is Toast -> onMessage(event.message)
            is OpenUpgradeGate -> onUpgrade(event)
        }
    }
}
