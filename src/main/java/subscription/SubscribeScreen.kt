package subscription

import androidx.compose.runtime.Composable

/** The paywall over a content the user may not open ([app.ui.dialogs.SubscriptionRequiredDialog]): [onSubscribe] goes to the plans, [onBack] leaves. */
@Composable
fun SubscribeScreen(onBack: () -> Unit, onSubscribe: () -> Unit) =
    app.ui.dialogs.SubscriptionRequiredDialog(onBack, onSubscribe)
