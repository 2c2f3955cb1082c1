/*
 * Builds the app-wide alert dialogs on one private helper, AppAlert, which wraps a Material 3
 * AlertDialog in the app's colours, typography and large shape. Each public dialog only supplies
 * localized strings and wires its callbacks into three slots: the confirm button, the dismiss
 * button and the dismiss request, which fires on a tap outside or on back. Most dialogs pass one
 * callback to both dismiss slots, so closing and pressing the dismiss button act alike.
 * EventActionDialog is the exception: its dismiss button goes home, while a tap outside only
 * closes.
 */
package dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.close
import app.resources.go_home
import app.resources.notification_action_default
import app.resources.notification_prompt_accept
import app.resources.notification_prompt_decline
import app.resources.notification_prompt_point_checkin
import app.resources.notification_prompt_point_report
import app.resources.notification_prompt_point_sessions
import app.resources.notification_prompt_title
import app.resources.rating_body
import app.resources.rating_cta_decline
import app.resources.rating_cta_rate
import app.resources.rating_title
import app.resources.session_expired_login
import app.resources.session_expired_message
import app.resources.session_expired_title
import app.resources.subscribe_action
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.theme.LocalAppShapes
import org.jetbrains.compose.resources.stringResource

// The dialogs the navigation host shows over any screen.

@Composable
private fun AppAlert(
  title: String,
  message: @Composable () -> Unit,
  confirmText: String?,
  onConfirm: () -> Unit,
  dismissText: String,
  onDismissButton: () -> Unit,
  onDismiss: () -> Unit,
) {
  // Colours and typography are read once from the composition locals, so the button and title
  // lambdas below share the same theme values.
  val colors = LocalAppColors.current
  val typography = LocalAppTypography.current
  AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = {
      if (confirmText != null) {
        // Only the confirm slot is conditional: EventActionDialog passes null when its message has
        // no action, and the dialog then shows just the dismiss button.
        TextButton(onClick = onConfirm) { Text(confirmText, color = colors.primary.main, style = typography.button) }
      }
    },
    dismissButton = {
      TextButton(onClick = onDismissButton) { Text(dismissText, color = colors.textSecondary, style = typography.button) }
    },
    title = { Text(title, color = colors.textPrimary, style = typography.titleMedium) },
    text = message,
    shape = LocalAppShapes.current.large,
    containerColor = colors.surface,
  )
}

/**
 * This is the body text of every dialog, in secondary text colour and body style, so plain
 * messages and the bullet points below look the same.
 */
@Composable
private fun Message(text: String) =
  Text(text, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.body)

/** Tells the user the session ended; [onConfirm] signs in again. */
@Composable
fun SessionExpiredDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) =
  AppAlert(
    stringResource(Res.string.session_expired_title),
    { Message(stringResource(Res.string.session_expired_message)) },
    stringResource(Res.string.session_expired_login),
    onConfirm,
    stringResource(Res.string.close),
    onDismiss,
    onDismiss,
  )

/**
 * A message from the server with an action: [onAction] (when the message has one), [onSecondary] goes home,
 * [onDismiss] closes.
 */
@Composable
fun EventActionDialog(
  title: String,
  message: String,
  onAction: (() -> Unit)?,
  onSecondary: () -> Unit,
  onDismiss: () -> Unit,
) =
  AppAlert(
    title,
    { Message(message) },
    if (onAction != null) stringResource(Res.string.notification_action_default) else null,
    { onAction?.invoke() },
    stringResource(Res.string.go_home),
    onSecondary,
    onDismiss,
  )

/** A message from the server about the subscription; [onConfirm] opens the plans. */
@Composable
fun EventInfoDialog(title: String, message: String, onDismiss: () -> Unit, onConfirm: () -> Unit) =
  AppAlert(
    title,
    { Message(message) },
    stringResource(Res.string.subscribe_action),
    onConfirm,
    stringResource(Res.string.close),
    onDismiss,
    onDismiss,
  )

/** Asks before the system's notification permission prompt, with what the notifications bring. */
@Composable
fun NotificationPermissionDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) =
  AppAlert(
    stringResource(Res.string.notification_prompt_title),
    {
      Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Message("• " + stringResource(Res.string.notification_prompt_point_checkin))
        Message("• " + stringResource(Res.string.notification_prompt_point_report))
        Message("• " + stringResource(Res.string.notification_prompt_point_sessions))
      }
    },
    stringResource(Res.string.notification_prompt_accept),
    onConfirm,
    stringResource(Res.string.notification_prompt_decline),
    onDismiss,
    onDismiss,
  )

/** Asks the user to rate the app; [onRate] opens the store, [onDecline] ends the prompt. */
@Composable
fun RatingPromptDialog(onRate: () -> Unit, onDecline: () -> Unit) =
  AppAlert(
    stringResource(Res.string.rating_title),
    { Message(stringResource(Res.string.rating_body)) },
    stringResource(Res.string.rating_cta_rate),
    onRate,
    stringResource(Res.string.rating_cta_decline),
    onDecline,
    onDecline,
  )
