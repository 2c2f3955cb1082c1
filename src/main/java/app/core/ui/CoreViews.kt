/*
 * Composables for the subscription screen, some passing straight through to the design system's
 * app.ui.components and the rest building simple status views. The wrappers keep this package's
 * parameter names and defaults and forward them. The built views share no state: each reads the
 * current colours, text styles and shapes from the theme's composition locals. The discount sheet
 * is fully hoisted, so its text, error message and loading flag all come from the caller.
 */
package app.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.apply_discount
import app.resources.discount_code_hint
import app.resources.error_generic
import app.resources.no_subscription
import app.resources.subscription_active
import app.resources.subscription_expires
import app.resources.try_again
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.components.AppTextField
import app.ui.components.TabSelector
import app.ui.theme.LocalAppShapes
import org.jetbrains.compose.resources.stringResource

// The shared views the subscription screen takes from app.core.ui: the design system's own where it
// has them, and the few it has not.

@Composable
fun AppTopBar(title: String, onBack: (() -> Unit)? = null, modifier: Modifier = Modifier) =
    app.ui.components.AppTopBar(title, modifier, onBack)

/**
 * isLoading goes across as the fourth positional argument, and content goes by name so any
 * design-system parameters in between keep their own defaults.
 */
@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    content: @Composable RowScope.() -> Unit,
) = app.ui.components.PrimaryButton(onClick, modifier, enabled, isLoading, content = content)

/**
 * Only onClick, modifier and content are forwarded, so the wrapped button's enabled state and
 * other options stay at their defaults.
 */
@Composable
fun SecondaryButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) =
    app.ui.components.SecondaryButton(onClick, modifier, content = content)

/** What went wrong, as an error view names it. */
enum class ErrorType { Generic }

/**
 * A centred spinner in the primary colour, used while the screen waits for data.
 */
@Composable
fun LoadingView(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so the 32dp padding sits inside any size the caller sets.
    Box(modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = LocalAppColors.current.primary.main)
    }
}

/** A failed load: a message and a button that tries again. */
@Composable
fun ErrorView(type: ErrorType, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    // The message is always the generic error text; the retry button calls onRetry as it is.
    Column(
        modifier.fillMaxWidth().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(Res.string.error_generic),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.body,
            textAlign = TextAlign.Center,
        )
        // Uses the design system's text-label overload directly, not the local SecondaryButton
        // wrapper, which takes a content lambda.
        app.ui.components.SecondaryButton(onClick = onRetry, text = stringResource(Res.string.try_again))
    }
}

/**
 * Shows the caller's message as centred secondary text with the same 32dp inset as the loading and
 * error views.
 */
@Composable
fun EmptyView(message: String, modifier: Modifier = Modifier) {
    Text(
        message,
        modifier.fillMaxWidth().padding(32.dp),
        color = LocalAppColors.current.textSecondary,
        style = LocalAppTypography.current.body,
        textAlign = TextAlign.Center,
    )
}

/**
 * Passes straight through to TabSelector, which receives selectedIndex and onSelect unchanged.
 */
@Composable
fun SegmentedTabs(items: List<String>, selectedIndex: Int, onSelect: (Int) -> Unit, modifier: Modifier = Modifier) =
    TabSelector(items, selectedIndex, onSelect, modifier)

/** The user's subscription: active until [expiresAt], or none. */
@Composable
fun SubscriptionStatusCard(isActive: Boolean, planName: String?, expiresAt: String?, modifier: Modifier = Modifier) {
    // Read once and shared by the card background and both texts.
    val colors = LocalAppColors.current
    // The clip comes before the background, so the tint takes the medium shape's rounded corners;
    // an active card gets the primary colour at 8% alpha, and an inactive one gets surfaceVariant.
    Column(
        modifier
            .fillMaxWidth()
            .clip(LocalAppShapes.current.medium)
            .background(if (isActive) colors.primary.main.copy(alpha = 0.08f) else colors.surfaceVariant)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Active with "Gold" shows "Gold", and active with a null plan shows subscription_active;
        // an inactive card shows no_subscription whatever planName is.
        Text(
            if (isActive) planName ?: stringResource(Res.string.subscription_active) else stringResource(Res.string.no_subscription),
            color = colors.textPrimary,
            style = LocalAppTypography.current.titleMedium,
        )
        // The expiry line appears only for an active card with a date, so an inactive card never
        // shows one.
        if (isActive && expiresAt != null) {
            Text(stringResource(Res.string.subscription_expires, expiresAt), color = colors.textSecondary, style = LocalAppTypography.current.bodySmall)
        }
    }
}

/** A sheet to type a discount code: [message] says why the last code was refused. */
@Composable
fun DiscountCodeSheet(
    input: String,
    message: String?,
    isApplying: Boolean,
    onInputChange: (String) -> Unit,
    onDismiss: () -> Unit,
    onApply: () -> Unit,
) {
    // The sheet holds no text of its own; a dismissal only reports through onDismiss.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        shape = LocalAppShapes.current.sheet,
        containerColor = LocalAppColors.current.sheetBackground,
    ) {
        Column(
            Modifier.fillMaxWidth().padding(PaddingValues(start = 24.dp, end = 24.dp, bottom = 24.dp)),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // message is passed as the field's error, so the reason the last code was refused
            // stays next to the input.
            AppTextField(input, onInputChange, Modifier.fillMaxWidth(), placeholder = stringResource(Res.string.discount_code_hint), error = message)
            // The button is enabled only when input has a non-space character, so "   " keeps it
            // off; isApplying drives its loading state.
            app.ui.components.PrimaryButton(
                onClick = onApply,
                modifier = Modifier.fillMaxWidth(),
                enabled = input.isNotBlank(),
                loading = isApplying,
            ) {
                Text(stringResource(Res.string.apply_discount))
            }
        }
    }
}
