package app.ui.dialogs

import androidx.compose.runtime.Composable
import app.resources.Res
import app.resources.cancel
import app.resources.subscribe_action
import app.resources.subscribe_body
import app.resources.subscribe_title
import app.ui.components.ConfirmDialog
import org.jetbrains.compose.resources.stringResource

/** Says a feature needs a subscription; [onSubscribe] goes to the plans, [onDismiss] closes. */
@Composable
fun SubscriptionRequiredDialog(onDismiss: () -> Unit, onSubscribe: () -> Unit) =
  ConfirmDialog(
    title = stringResource(Res.string.subscribe_title),
    message = stringResource(Res.string.subscribe_body),
    confirmText = stringResource(Res.string.subscribe_action),
    onConfirm = onSubscribe,
    onDismiss = onDismiss,
    dismissText = stringResource(Res.string.cancel),
  )
