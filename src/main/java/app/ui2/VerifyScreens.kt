/*
 * Bottom sheets and payment-verification result screens for Compose. Most sheets share one layout:
 * a title, caption texts, a primary action, and a "not now" button that calls the same dismiss
 * callback as a swipe or a tap outside. Each verify screen gets a Koin view model keyed by its
 * reference and collects that model's state. It shows a centred spinner until a result exists. It
 * then shows a success or failure icon, a headline, an optional reference caption and bottom
 * buttons. Failure headlines for packages and subscriptions come from resolveMessage, which ranks
 * a blank reference first, then a request failure, then the server text, then a generic string.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.components.PrimaryButton
import app.components.SecondaryButton
import app.flow.OpenPackageExclusiveGate
import app.images.StatusImage
import app.resources.*
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.util.localizeDigits
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Fills ActionSheet with a single body text and the subscribe action. The onSubscribe callback
 * goes to the primary button, and onDismiss covers "not now", a swipe and a tap outside.
 */
@Composable
fun SubscribeDialog(onDismiss: () -> Unit, onSubscribe: () -> Unit) = ActionSheet(
    stringResource(Res.string.subscribe_title),
    listOf(stringResource(Res.string.subscribe_body)),
    stringResource(Res.string.subscribe_action),
    onSubscribe,
    onDismiss,
)

/** A sheet with a title, its texts, one action and "not now", which dismisses it as a swipe or a tap outside does. */
@Composable
private fun ActionSheet(title: String, texts: List<String>, action: String, onAction: () -> Unit, onDismiss: () -> Unit) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height instead of
    // stopping at a half-expanded state first.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = LocalAppShapes.current.bottomSheet,
        containerColor = LocalAppColors.current.sheetBackground,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(title, style = LocalAppTypography.current.title)
            // Each string becomes its own caption line in list order. An empty list leaves only
            // the title and the two buttons.
            texts.forEach { Text(it, style = LocalAppTypography.current.caption) }
            PrimaryButton(onClick = onAction, modifier = Modifier.fillMaxWidth()) {
                Text(action)
            }
            SecondaryButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(Res.string.not_now))
            }
        }
    }
}

@Composable
fun ConsentDialog(onAccept: () -> Unit, onDecline: () -> Unit) {
    // Built by hand rather than through ActionSheet so the secondary button can use its own
    // decline label. Dismissing the sheet by swipe or outside tap calls onDecline, so it counts as
    // a decline.
    ModalBottomSheet(
        onDismissRequest = onDecline,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = LocalAppShapes.current.bottomSheet,
        containerColor = LocalAppColors.current.sheetBackground,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(Res.string.consent_title), style = LocalAppTypography.current.title)
            Text(stringResource(Res.string.consent_body), style = LocalAppTypography.current.caption)
            PrimaryButton(onClick = onAccept, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(Res.string.consent_accept))
            }
            SecondaryButton(onClick = onDecline, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(Res.string.consent_decline))
            }
        }
    }
}

/**
 * The title and message are each left out when null. The "learn more" button appears only when
 * onSecondaryAction is non-null. For example, with a null title, null message and null secondary
 * action, the sheet shows only the subscribe and "not now" buttons.
 */
@Composable
fun UpgradeDialog(
    title: String?,
    message: String?,
    onSecondaryAction: (() -> Unit)?,
    onSubscribe: () -> Unit,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = LocalAppShapes.current.bottomSheet,
        containerColor = LocalAppColors.current.sheetBackground,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (title != null) {
                Text(title, style = LocalAppTypography.current.title)
            }
            if (message != null) {
                Text(message, style = LocalAppTypography.current.caption)
            }
            PrimaryButton(onClick = onSubscribe, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(Res.string.subscribe_action))
            }
            if (onSecondaryAction != null) {
                SecondaryButton(onClick = onSecondaryAction, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(Res.string.learn_more))
                }
            }
            SecondaryButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(Res.string.not_now))
            }
        }
    }
}

/**
 * Shows the verification result for one package payment. On success it offers a single home
 * button; on failure it offers home and retry side by side.
 */
@Composable
fun PackageVerifyScreen(paymentId: String, onHome: () -> Unit, onRetry: () -> Unit) {
    // The key contains paymentId, so each payment id gets its own view model instance while the
    // same id reuses the cached one. parametersOf hands the id to the view model's construction.
    val viewModel = koinViewModel<PaymentVerifyViewModel>(key = "package-verify-$paymentId") {
        parametersOf(paymentId)
    }
    // A null result means verification is still pending.
    val result by viewModel.result.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The delegated state is copied into a local val so the null check below can smart-cast
        // it.
        val current = result
        if (current == null) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator(color = LocalAppColors.current.primary.base)
            }
        } else {
            val success = current.ok
            // weight(1f) takes all height left over in the outer column, which centres the status
            // block and pushes the buttons to the bottom.
            Column(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                StatusImage(
                    if (success) Res.drawable.ic_successpayments else Res.drawable.ic_failpayments,
                    contentDescription = null,
                    modifier = Modifier.size(120.dp),
                )
                val text = if (success) {
                    // On success a blank server message falls back to the generic success string;
                    // otherwise the server's own text is shown.
                    if (current.message.isBlank()) stringResource(Res.string.payment_verify_success) else current.message
                } else {
                    // The payment id serves as the reference that resolveMessage checks for
                    // blankness.
                    resolveMessage(paymentId, current)
                }
                Text(
                    text = text,
                    color = if (success) LocalAppColors.current.success.base else LocalAppColors.current.error.base,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.title,
                )
                if (success) {
                    Text(
                        text = stringResource(Res.string.payment_verify_success_hint),
                        color = LocalAppColors.current.textSecondary,
                        textAlign = TextAlign.Center,
                        style = LocalAppTypography.current.caption,
                    )
                }
                // The reference caption is skipped for a blank id, matching resolveMessage, which
                // reports a missing reference in that case.
                if (paymentId.isNotBlank()) {
                    Text(
                        text = stringResource(Res.string.verify_reference, paymentId),
                        color = LocalAppColors.current.textSecondary,
                        textAlign = TextAlign.Center,
                        style = LocalAppTypography.current.caption,
                    )
                }
            }
            if (success) {
                // widthIn(max = 360.dp) before fillMaxWidth lets the button fill narrow screens
                // but caps it at 360dp on wide ones.
                PrimaryButton(
                    onClick = onHome,
                    modifier = Modifier.widthIn(max = 360.dp).fillMaxWidth(),
                ) {
                    Text(stringResource(Res.string.back_to_home))
                }
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Both buttons take weight(1f), so they split the row's width equally after
                    // the 12dp gap.
                    PrimaryButton(onClick = onHome, modifier = Modifier.weight(1f)) {
                        Text(stringResource(Res.string.back_to_home))
                    }
                    SecondaryButton(onClick = onRetry, modifier = Modifier.weight(1f)) {
                        Text(stringResource(Res.string.try_again))
                    }
                }
            }
        }
    }
}

/**
 * Reservation verification differs from the other two screens. Its state has an explicit pending
 * flag rather than a null result. Its key may be null. On success it routes to the reservation
 * instead of home.
 */
@Composable
fun ReservationVerifyScreen(
    reservationKey: String?,
    onViewReservation: (Int?) -> Unit,
    onHome: () -> Unit,
    onRetry: () -> Unit,
) {
    // A null reservationKey is rendered by the string template as "null", so every null-key visit
    // shares the key "res-verify-null" and its cached view model.
    val viewModel = koinViewModel<ConnectionViewModel>(key = "res-verify-$reservationKey") {
        parametersOf(reservationKey)
    }
    val state by viewModel.state.collectAsState()
    // While the result is pending only a spinner is composed, and the early return skips all the
    // result UI below.
    if (state.pending) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(32.dp),
                color = LocalAppColors.current.primary.base,
            )
        }
        return
    }
    // The order sets precedence. A verified payment wins even when the key is blank. A missing key is
    // reported before a transport error. A blank server message falls back to the generic failure
    // text.
    val text = when {
        state.ok -> stringResource(Res.string.verify_success)
        reservationKey.isNullOrBlank() -> stringResource(Res.string.verify_missing_reference)
        state.transportError -> stringResource(Res.string.verify_request_failed)
        else -> state.serverMessage.ifBlank { stringResource(Res.string.verify_failed) }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // state.ok selects the success look: the verified icon, the
            // success colour and the view-reservation button.
            StatusImage(
                if (state.ok) Res.drawable.ic_successpayments else Res.drawable.ic_failpayments,
                contentDescription = null,
                modifier = Modifier.size(120.dp),
            )
            Text(
                text = text,
                color = if (state.ok) LocalAppColors.current.success.base else LocalAppColors.current.error.base,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.title,
            )
            // This null-or-blank check also smart-casts reservationKey to a non-null String for
            // the format argument.
            if (!reservationKey.isNullOrBlank()) {
                Text(
                    text = stringResource(Res.string.verify_reference, reservationKey),
                    color = LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.caption,
                )
            }
        }
        // This rounded shape is passed only to this screen's buttons; the other screens keep each
        // button's default shape.
        val buttonShape = RoundedCornerShape(12.dp)
        if (state.ok) {
            PrimaryButton(
                onClick = { onViewReservation(state.reservationId) },
                modifier = Modifier.widthIn(max = 360.dp).fillMaxWidth(),
                shape = buttonShape,
            ) {
                Text(stringResource(Res.string.view_reservation))
            }
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                PrimaryButton(onClick = onHome, modifier = Modifier.weight(1f), shape = buttonShape) {
                    Text(stringResource(Res.string.back_to_home))
                }
                SecondaryButton(onClick = onRetry, modifier = Modifier.weight(1f), shape = buttonShape) {
                    Text(stringResource(Res.string.try_again))
                }
            }
        }
    }
}

/**
 * Shows the subscription payment result for an authority and status pair, with the same spinner,
 * status block and button layout as the package screen.
 */
@Composable
fun SubscriptionVerifyScreen(
    authority: String,
    status: String,
    onHome: () -> Unit,
    onRetry: () -> Unit,
) {
    // Only the authority is in the key, while both authority and status are passed as parameters.
    // If an instance is already cached under this key, it is returned and those parameters are not
    // used to build a new one.
    val viewModel = koinViewModel<SubscriptionViewModel>(key = "sub-verify-$authority") {
        parametersOf(authority, status)
    }
    val result by viewModel.state.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val current = result
        if (current == null) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator(color = LocalAppColors.current.primary.base)
            }
        } else {
            val success = current.ok
            Column(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                StatusImage(
                    if (success) Res.drawable.ic_successpayments else Res.drawable.ic_failpayments,
                    contentDescription = null,
                    modifier = Modifier.size(120.dp),
                )
                // On success the headline is always the generic verify_success string, even if the
                // result carries a server message.
                val text = if (success) {
                    stringResource(Res.string.verify_success)
                } else {
                    // The authority is passed as the reference whose blankness resolveMessage
                    // checks first.
                    resolveMessage(authority, current)
                }
                Text(
                    text = text,
                    color = if (success) LocalAppColors.current.success.base else LocalAppColors.current.error.base,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.title,
                )
                if (authority.isNotBlank()) {
                    Text(
                        text = stringResource(Res.string.verify_reference, authority),
                        color = LocalAppColors.current.textSecondary,
                        textAlign = TextAlign.Center,
                        style = LocalAppTypography.current.caption,
                    )
                }
            }
            if (success) {
                PrimaryButton(
                    onClick = onHome,
                    modifier = Modifier.widthIn(max = 360.dp).fillMaxWidth(),
                ) {
                    Text(stringResource(Res.string.back_to_home))
                }
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PrimaryButton(onClick = onHome, modifier = Modifier.weight(1f)) {
                        Text(stringResource(Res.string.back_to_home))
                    }
                    SecondaryButton(onClick = onRetry, modifier = Modifier.weight(1f)) {
                        Text(stringResource(Res.string.try_again))
                    }
                }
            }
        }
    }
}

/**
 * Builds a limit-reached sheet whose title and body are chosen by the feature string, with an
 * upgrade action, through ActionSheet. An unknown feature gets the default title and a body that
 * takes no count.
 */
@Composable
fun FeatureDialog(feature: String, limit: Int?, onDismiss: () -> Unit, onUpgrade: () -> Unit) {
    // A missing or non-positive limit is shown as 1
    val count = limit?.takeIf { it > 0 } ?: 1
    // The count goes through localizeDigits before it is formatted into the body. For example,
    // limit = null or limit = 0 gives count 1, and limit = 5 gives "5" after localizeDigits.
    val countText = localizeDigits(count.toString())
    val title = when (feature) {
        "journaling" -> stringResource(Res.string.limit_title_journaling)
        "test" -> stringResource(Res.string.limit_title_test)
        "cbt" -> stringResource(Res.string.limit_title_cbt)
        else -> stringResource(Res.string.limit_title_default)
    }
    // The default body takes no format argument, so countText is unused for unknown features.
    val body = when (feature) {
        "journaling" -> stringResource(Res.string.limit_body_journaling, countText)
        "test" -> stringResource(Res.string.limit_body_test, countText)
        "cbt" -> stringResource(Res.string.limit_body_cbt, countText)
        else -> stringResource(Res.string.limit_body_default)
    }
    ActionSheet(title, listOf(body), stringResource(Res.string.upgrade_action), onUpgrade, onDismiss)
}

/**
 * Picks the failure headline in fixed priority. A blank status yields the missing-reference text
 * even when the result has a message. Next, requestFailed yields the request-failed text, then a
 * non-blank result.message is shown as is, and otherwise the generic failure text. For example,
 * status "" with message "Declined" shows the missing-reference text, while a non-blank status
 * with requestFailed false and message "Declined" shows "Declined". Callers in this file pass a
 * payment id or authority as status.
 */
@Composable
fun resolveMessage(status: String, result: VerifyResult): String {
    return when {
        status.isBlank() -> stringResource(Res.string.verify_missing_reference)
        result.requestFailed -> stringResource(Res.string.verify_request_failed)
        result.message.isNotBlank() -> result.message
        else -> stringResource(Res.string.verify_failed)
    }
}

/**
 * The package gate: an item of a program the user has not started offers that program by its title (a gate
 * without details, the programs).
 */
@Composable
fun PackageGateSheet(gate: OpenPackageExclusiveGate, onDismiss: () -> Unit, onOpen: () -> Unit) {
    // The generic message resource is used when the gate has no package title, since the titled
    // variant goes with a named package.
    val message = if (gate.packageTitle == null) Res.string.package_gate_message_generic else Res.string.package_gate_message
    // listOfNotNull drops a null title, and a non-null gate.message replaces the resource string.
    // With no title and no message, the sheet gets one text, the generic message; with a title and
    // no message, it gets the title followed by the titled message.
    val texts = listOfNotNull(gate.packageTitle, gate.message ?: stringResource(message))
    // The open action calls onOpen; "not now", a swipe and an outside tap all call onDismiss.
    ActionSheet(stringResource(Res.string.package_gate_title), texts, stringResource(Res.string.package_gate_cta), onOpen, onDismiss)
}
