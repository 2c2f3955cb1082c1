package app.packages.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyvonix.app.features.packages.data.dto.PackageCancelResponse
import com.cyvonix.app.features.packages.data.dto.PackageQuoteResponse
import com.cyvonix.app.features.packages.data.dto.UserPackageDto
import components.loadingButton
import components.packageTextField
import components.primaryButton
import components.secondaryButton
import icons.AppIcons
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.cancel_package_confirm
import resources.cancel_package_dismiss
import resources.cancel_package_done
import resources.cancel_package_message
import resources.cancel_package_name
import resources.cancel_package_title
import resources.discount_code_label
import resources.no_packages
import resources.quote_add_code
import resources.quote_apply
import resources.quote_code_applied
import resources.quote_remove_code
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography

/**
 * Composable functions here use PascalCase names, which the FunctionNaming lint rule would
 * otherwise flag.
 */
@Suppress("FunctionNaming")
object PackageScreenContent2 {
    /**
     * Shows one of three states: an applied code, an add-code button, or the code entry row. Edits
     * are blocked in every state when canEdit is false.
     */
    @Composable
    fun QuoteSection(
        quoteState: PackageQuoteUiState,
        canEdit: Boolean,
        onSubmitQuote: () -> Unit,
        onQuoteDiscountCodeChange: (String) -> Unit,
        onRetryQuote: () -> Unit,
        onAddLater: () -> Unit,
    ) {
        val quoteResponse: PackageQuoteResponse? = quoteState.quote
        // A blank code counts as no applied code, so an empty or whitespace value from the quote
        // falls through to the entry states.
        val discountCode = quoteResponse?.code?.takeIf { it.isNotBlank() }
        when {
            // This branch is checked first, so an applied code replaces the entry row even while
            // isInputVisible is true.
            discountCode != null -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        Icon(
                            imageVector = AppIcons.PackageOnPhone,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = LocalAppColors.current.muted
                        )
                        Text(
                            stringResource(Res.string.quote_code_applied, discountCode),
                            style = LocalAppTypography.current.caption,
                            color = LocalAppColors.current.muted
                        )
                    }
                    // Removal goes through onAddLater.
                    primaryButton(
                        onClick = onAddLater,
                        enabled = canEdit,
                    ) {
                        Text(stringResource(Res.string.quote_remove_code))
                    }
                }
            }

            // With the input hidden, only the add-code button is shown.
            !quoteState.isInputVisible -> {
                primaryButton(
                    onClick = onSubmitQuote,
                    enabled = canEdit,
                ) {
                    Text(stringResource(Res.string.quote_add_code))
                }
            }

            else -> {
                Column(
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // The field is locked while a quote request is loading, so the code cannot
                        // change under an in-flight request.
                        packageTextField(
                            value = quoteState.discountCode,
                            onValueChange = onQuoteDiscountCodeChange,
                            modifier = Modifier.weight(1f),
                            label = stringResource(Res.string.discount_code_label),
                            enabled = canEdit && !quoteState.isLoading,
                        )
                        // Apply stays disabled for a blank code, so a blank value is never
                        // submitted from here.
                        loadingButton(
                            onClick = onRetryQuote,
                            enabled = canEdit && quoteState.discountCode.isNotBlank(),
                            isLoading = quoteState.isLoading,
                            height = 44.dp,
                        ) {
                            Text(stringResource(Res.string.quote_apply))
                        }
                    }
                    // Errors appear only in the entry state. Once a code is applied, errorMessage
                    // is not rendered.
                    quoteState.errorMessage?.let {
                        Text(
                            it,
                            style = LocalAppTypography.current.caption,
                            color = LocalAppColors.current.danger.content
                        )
                    }
                }
            }
        }
    }

    /**
     * A null response and a response with success false render the same confirm button, so a
     * failed cancel can be retried through onConfirmCancel.
     */
    @Composable
    fun CancelSection(
        response: PackageCancelResponse?,
        onConfirmCancel: () -> Unit,
        onDismissCancel: () -> Unit,
        ) {
        // Scrolling keeps the title, message and buttons reachable when the content is taller than
        // the screen.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 24.dp)
        ) {
            TwoLineText(
                line1 = stringResource(Res.string.cancel_package_title),
                line2 = stringResource(Res.string.cancel_package_message),
            )
            // The package name depends only on userPackage being present, not on success, so it
            // can show beside a failed result.
            val userPackage: UserPackageDto? = response?.userPackage
            if (userPackage != null) {
                Text(
                    stringResource(Res.string.cancel_package_name, userPackage.packageInfo.name),
                    style = LocalAppTypography.current.body,
                    color = LocalAppColors.current.muted,
                    textAlign = TextAlign.Center,
                )
            }

            // After a successful cancel, the done button still calls onConfirmCancel, so that
            // handler is invoked again once cancellation has completed.
            if (response != null && response.success) {
                PackageSpringButton {
                    TextButton(onClick = onDismissCancel) {
                        Text(stringResource(Res.string.cancel_package_dismiss))
                    }
                }
                secondaryButton(
                    onClick = onConfirmCancel,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(Res.string.cancel_package_done))
                }
            } else {
                loadingButton(
                    onClick = onConfirmCancel,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(Res.string.cancel_package_confirm))
                }
            }
        }
    }

    @Composable
    fun NoPackagesCard() {
        // Clipping before the background makes the fill follow the card shape. The border uses the
        // same shape so its edges line up.
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier =
                Modifier.fillMaxWidth()
                    .clip(LocalAppShapes.current.card)
                    .background(LocalAppColors.current.cardBackground)
                    .border(1.dp, LocalAppColors.current.cardBorder, LocalAppShapes.current.card)
                    .padding(horizontal = 16.dp, vertical = 28.dp),
        ) {
            // Clip comes before background so the 48dp accent fill is drawn as a circle rather
            // than a square.
            Box(
                modifier =
                    Modifier.size(48.dp)
                        .clip(CircleShape)
                        .background(LocalAppColors.current.accent.container),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = AppIcons.EmptyPackages,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = LocalAppColors.current.accent.content,
                )
            }
            Text(
                stringResource(Res.string.no_packages),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.body,
                textAlign = TextAlign.Center,
            )
        }
    }
}
