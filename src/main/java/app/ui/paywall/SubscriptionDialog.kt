package app.ui.paywall

import androidx.compose.runtime.Composable

/** The paywall dialog ([app.ui.dialogs.SubscriptionRequiredDialog]). */
@Composable
fun SubscriptionDialog(onDismiss: () -> Unit, onSubscribe: () -> Unit) =
  app.ui.dialogs.SubscriptionRequiredDialog(onDismiss, onSubscribe)
