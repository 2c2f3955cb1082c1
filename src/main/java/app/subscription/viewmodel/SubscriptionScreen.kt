/*
 * Renders the subscription purchase screen in Compose from a view model's session state.
 * SubscriptionScreen gets the view model and the user repository through Koin, collects both
 * flows, and lays out the user's subscription status, optional group tabs, and one PlanItem per
 * plan in a scrolling area. SubscriptionContent is pinned below as the discount and payment panel.
 * The discount-code sheet and the unsupported-discount dialog are drawn on top when the state
 * flags ask for them. Every click is forwarded to a view model method, and the only state kept
 * here is the scroll position, so each change comes back through uiState and causes recomposition.
 */
package app.subscription.viewmodel

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.audio.Store
import app.core.icons.AppIcons
import app.core.theme.AppTheme
import app.core.ui.AppTopBar
import app.core.ui.DiscountCodeSheet
import app.core.ui.EmptyView
import app.core.ui.ErrorType
import app.core.ui.ErrorView
import app.core.ui.LoadingView
import app.core.ui.PrimaryButton
import app.core.ui.SecondaryButton
import app.core.ui.SegmentedTabs
import app.core.ui.SubscriptionStatusCard
import app.core.util.discountedPrice
import app.core.util.formatAmount
import app.core.util.formatPercent
import app.core.util.formatPrice
import app.core.util.parsePrice
import app.generated.resources.*
import app.user.UserRepository
import app.user.currentUser
import com.cyvonix.app.features.subscription.data.dto.SubscriptionPlanDto
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * Uses the ARGB form, so 0x1F is a low alpha on black, giving a faint grey. It is shared by the
 * panel divider, the plan row dividers and the border of unselected plan rows.
 */
val DividerColor = Color(0x1F000000)

/**
 * Stateless bottom panel that reads only the given SessionState and reports actions through the
 * four callbacks. Top to bottom it shows notices, the discount-code control, store texts, the pay
 * button and an optional restore button. Each part is shown or hidden by its own state flag.
 */
@Composable
fun SubscriptionContent(
    state: SessionState,
    onOpenDiscount: () -> Unit,
    onRemoveDiscount: () -> Unit,
    onPay: () -> Unit,
    onRestore: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bottomBarBackground),
    ) {
        // Draws a hairline that separates this panel from the scrolling plan list above it.
        HorizontalDivider(color = DividerColor)
        // navigationBarsPadding comes before the fixed padding, so the 16dp spacing is added on
        // top of the system navigation bar inset rather than absorbed by it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The percentage comes from the session, whatever store is active, and is formatted by
            // formatPercent before it is put into the localized string.
            if (state.showDiscountPercent) {
                Text(
                    stringResource(Res.string.discount_percent, formatPercent(state.discountPercent)),
                    color = AppTheme.colors.primary.main,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.bodySmall,
                )
            }

            val store = state.store
            // This extra note is shown only for Bazaar and only once a code has been entered.
            // Myket and the no-store case never show it.
            if (store == Store.Bazaar && state.discountCode.isNotBlank()) {
                Text(
                    stringResource(Res.string.bazaar_discount_note),
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.bodySmall,
                )
            }

            if (state.showStoreWarning) {
                Text(
                    stringResource(Res.string.store_warning),
                    color = AppTheme.colors.primary.main,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.bodySmall,
                )
            }

            // Discount codes are only handled for the known stores (or when no store is set)
            val supportsDiscountCode = store == null || store == Store.Bazaar || store == Store.Myket
            // A code made only of whitespace counts as no code, so the add button shows instead of
            // the chip. For any store outside the supported set, neither the chip nor the add
            // button is shown.
            if (supportsDiscountCode && state.discountCode.isNotBlank()) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // An Int argument is a percentage of the shorter side, so on the 50dp-high
                    // chip each corner gets a 10dp radius.
                    val codeShape = RoundedCornerShape(20)
                    // weight(1f) gives the code chip all the row width left after the remove
                    // button has measured itself.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .height(50.dp)
                            .clip(codeShape)
                            .background(AppTheme.colors.surface)
                            .border(1.dp, AppTheme.colors.primary.light, codeShape)
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            stringResource(Res.string.discount_code_label),
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.titleMedium,
                        )
                        // Long codes are cut to a single line with an ellipsis so the chip keeps
                        // its fixed 50dp height.
                        Text(
                            state.discountCode,
                            color = AppTheme.colors.textSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.bodyLarge,
                        )
                    }
                    // Only triggers removal through the view model. The chip disappears once the
                    // resulting state has a blank discountCode.
                    PrimaryButton(onClick = onRemoveDiscount) {
                        Text(stringResource(Res.string.remove_discount))
                    }
                }
            } else if (supportsDiscountCode) {
                // The width is capped at 190dp so the button stays compact in the centred column
                // instead of stretching across the panel.
                SecondaryButton(
                    onClick = onOpenDiscount,
                    modifier = Modifier.widthIn(max = 190.dp),
                ) {
                    Text(stringResource(Res.string.add_discount_code))
                }
            }

            val storeInit = state.storeInit
            // This notice needs a store init result, and that result must mark the discount as
            // limited to the first period.
            if (storeInit != null && storeInit.discountAppliesToFirstPeriodOnly) {
                Text(
                    stringResource(Res.string.store_notice),
                    style = AppTheme.typography.bodySmall,
                )
            }

            // Whenever a store init result exists, exactly one store message is shown.
            // storeMessageArg is substituted into store_message unless the default message is
            // requested.
            if (storeInit != null) {
                Text(
                    if (state.showDefaultStoreMessage) {
                        stringResource(Res.string.store_message_default)
                    } else {
                        stringResource(Res.string.store_message, state.storeMessageArg)
                    },
                    style = AppTheme.typography.bodySmall,
                )
            }

            // Paying needs a selected plan and is blocked while a discount is being applied.
            // isPaying only switches the button to its loading look and is not part of enabled.
            PrimaryButton(
                onClick = onPay,
                modifier = Modifier.fillMaxWidth(),
                enabled = state.selectedPlanId != null && !state.isApplyingDiscount,
                isLoading = state.isPaying,
            ) {
                Text(stringResource(Res.string.pay))
            }

            // Restore is offered only when a store is set and the state allows restoring, so with
            // no store it never appears.
            if (store != null && state.canRestore) {
                SecondaryButton(onClick = onRestore) {
                    Text(stringResource(Res.string.restore_purchases))
                }
            }
        }
    }
}

/**
 * Draws one selectable plan row with a radio-style marker, the name, an optional discount badge,
 * an optional struck-through original price and the price to pay. The price parameter is passed to
 * formatPercent and discountedPrice, and the caller fills it with a discount percentage.
 * originalPrice overrides the plan's own price string, and discountAmount, when present, is shown
 * as the final price.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PlanItem(
    dto: SubscriptionPlanDto,
    isPromoted: Boolean,
    price: Double,
    originalPrice: Long?,
    discountAmount: Long?,
    onSelect: () -> Unit,
) {
    val shape = AppTheme.shapes.medium
    val selectedColor = AppTheme.colors.secondary.main
    // Prefers the caller's rial price. It falls back to parsing dto.price and stays null when that
    // text cannot be parsed.
    val basePrice = originalPrice ?: parsePrice(dto.price)
    // The badge and strike-through need a positive percentage and a known base price. A zero
    // percentage, such as the 0.0 given to unselected Myket plans, shows only the plain price.
    val showDiscount = price > 0.0 && basePrice != null
    // The branches are checked in order. A store-supplied discountAmount wins even when a
    // percentage is set. Otherwise an unparseable price is shown raw with the currency label, so
    // dto.price "abc" shows as "abc" followed by the currency text. Next comes the
    // percentage-reduced base, and last the plain base price.
    val priceText =
        when {
            discountAmount != null ->
                formatPrice(discountAmount)

            basePrice == null ->
                "${dto.price} ${stringResource(Res.string.currency)}"

            showDiscount ->
                formatPrice(
                    discountedPrice(basePrice, price),
                )

            else -> formatPrice(basePrice)
        }
    // Only discounted rows get the crossed-out original. When discountAmount is shown, the row has
    // a strike-through only if showDiscount also holds.
    val originalPriceText = if (showDiscount) formatAmount(basePrice, true) else null
    // The whole row is the click target. Selection shows in the 2dp border colour and the marker,
    // and the border falls back to DividerColor when the row is not selected.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(AppTheme.colors.surface)
            .border(2.dp, if (isPromoted) selectedColor else DividerColor, shape)
            .clickable(onClick = onSelect)
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Radio-style marker: filled with a check icon when selected, otherwise an empty outlined
        // circle. Its contentDescription is null, so it gives screen readers no label.
        Box(
            modifier = Modifier
                .size(20.dp)
                .clip(CircleShape)
                .background(if (isPromoted) selectedColor else Color.Transparent)
                .border(2.5.dp, if (isPromoted) selectedColor else AppTheme.colors.outline, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            if (isPromoted) {
                Icon(
                    AppIcons.Check,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = AppTheme.colors.surface,
                )
            }
        }
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight with fill = false lets the name and badge take only the width they need.
                // They wrap onto a new line before the price group on the right is squeezed.
                FlowRow(
                    modifier = Modifier.weight(1f, fill = false),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(
                        dto.name,
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.titleMedium,
                    )
                    if (showDiscount) {
                        Text(
                            stringResource(Res.string.discount_percent, formatPercent(price)),
                            color = AppTheme.colors.primary.main,
                            style = AppTheme.typography.bodySmall,
                        )
                    }
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (originalPriceText != null) {
                        Text(
                            originalPriceText,
                            color = AppTheme.colors.textDisabled,
                            textDecoration = TextDecoration.LineThrough,
                            maxLines = 1,
                            style = AppTheme.typography.bodySmall,
                        )
                    }
                    Text(
                        text = priceText,
                        color = AppTheme.colors.textPrimary,
                        maxLines = 1,
                        style = AppTheme.typography.titleMedium,
                    )
                }
            }
            HorizontalDivider(color = DividerColor)
            // The divider is always drawn, but blank descriptions add no text below it.
            if (dto.description.isNotBlank()) {
                Text(
                    dto.description,
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.bodySmall,
                )
            }
        }
    }
}

/**
 * Top-level screen that connects SubscriptionViewModel and UserRepository, both from Koin, to the
 * layout. onBack is used only by the top bar.
 */
@Composable
fun SubscriptionScreen(onBack: () -> Unit) {
    val vm = koinViewModel<SubscriptionViewModel>()
    val userRepository = koinInject<UserRepository>()
    // Both flows are collected as Compose state, so every emission from the view model or from the
    // current user recomposes the screen.
    val state by vm.uiState.collectAsState()
    val user by userRepository.currentUser.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        AppTopBar(
            title = stringResource(Res.string.subscription_title),
            onBack = onBack,
        )
        // weight(1f) gives the scrolling area the height left after the top bar and the bottom
        // panel, which keeps SubscriptionContent pinned at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A null user or subscription counts as inactive because of the == true comparison. No
            // plan name is passed to the card.
            SubscriptionStatusCard(
                isActive = user?.subscription?.isActive == true,
                planName = null,
                expiresAt = user?.subscription?.endDate,
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(Res.string.subscription_header),
                    color = AppTheme.colors.primary.main,
                    style = AppTheme.typography.headline,
                )
                Text(
                    text = stringResource(Res.string.subscription_subtitle),
                    color = AppTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.bodySmall,
                )
            }
            // Loading takes priority over error. The error view's retry calls vm::load again.
            if (state.isLoading) {
                LoadingView()
            } else {
                if (state.isError) {
                    ErrorView(ErrorType.Generic, vm::load)
                } else {
                    // Tabs appear only with two or more groups. A single group shows its plans
                    // directly, with no switcher.
                    if (state.groups.size > 1) {
                        SegmentedTabs(
                            state.groups.map { group -> group.name },
                            state.selectedGroupIndex,
                            vm::selectGroup,
                            Modifier.padding(top = 16.dp),
                        )
                    }
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // An empty plan list shows the empty view, and the loop below then draws
                        // nothing.
                        if (state.currentPlans().isEmpty()) {
                            EmptyView(stringResource(Res.string.no_plans))
                        }
                        for (plan in state.currentPlans()) {
                            val isSelected = state.selectedPlanId == plan.id
                            // With Myket, only the selected plan gets the store init
                            // discountPercentage, defaulting to 0.0, and every other plan gets
                            // 0.0. For example, with plan B selected and a 20.0 store percentage,
                            // B shows a 20% badge and A shows none. Other stores and the no-store
                            // case give every plan the session's discountPercent.
                            val planDiscount =
                                if (state.store == Store.Myket) {
                                    if (state.selectedPlanId == plan.id) state.storeInit?.discountPercentage ?: 0.0 else 0.0
                                } else {
                                    state.discountPercent
                                }
                            // Store-provided prices only apply to the currently selected plan
                            val planPrice =
                                state.storeInit?.originalPriceRial?.takeIf { state.selectedPlanId == plan.id }
                                    ?: when (state.store) {
                                        // When no store-provided original price applies, each plan
                                        // uses its own rial price for the active store.
                                        Store.Bazaar -> plan.bazarPriceRial
                                        Store.Myket -> plan.myketPriceRial
                                        // With no store there is no rial price, so PlanItem parses
                                        // the plan's price string instead.
                                        null -> null
                                    }
                            // The store's final price is likewise limited to the selected plan.
                            // PlanItem shows it in preference to any percentage-based price.
                            val finalPrice = state.storeInit?.priceRial?.takeIf { state.selectedPlanId == plan.id }
                            // For example, a selected Myket plan with store prices 100000 and
                            // 80000 shows 100000 struck through (if the percentage is positive)
                            // and 80000 as the price.
                            PlanItem(
                                dto = plan,
                                isPromoted = isSelected,
                                price = planDiscount,
                                originalPrice = planPrice,
                                discountAmount = finalPrice,
                                onSelect = { vm.selectPlan(plan.id) },
                            )
                        }
                    }
                }
            }
        }
        // Kept outside the scrolling column, so the pay controls stay visible however long the
        // plan list is.
        SubscriptionContent(
            state = state,
            onOpenDiscount = vm::openDiscountSheet,
            onRemoveDiscount = vm::removeDiscount,
            onPay = vm::pay,
            onRestore = vm::restorePurchases,
        )
    }
    // The sheet is drawn outside the Column as an overlay. Its text field is driven by
    // discountInput, and every edit goes back through onDiscountInputChange.
    if (state.isDiscountSheetOpen) {
        DiscountCodeSheet(
            state.discountInput,
            state.discountMessage,
            state.isApplyingDiscount,
            vm::onDiscountInputChange,
            vm::closeDiscountSheet,
            vm::applyDiscount,
        )
    }
    // Both buttons and an outside tap call the same dismiss method, so the dialog has no separate
    // confirm action.
    if (state.isDiscountUnsupportedVisible) {
        AlertDialog(
            onDismissRequest = vm::dismissDiscountUnsupported,
            confirmButton = {
                TextButton(onClick = { vm.dismissDiscountUnsupported() }) {
                    Text(stringResource(Res.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { vm.dismissDiscountUnsupported() }) {
                    Text(stringResource(Res.string.cancel))
                }
            },
            title = { Text(stringResource(Res.string.discount_unsupported_title)) },
            text = { Text(stringResource(Res.string.discount_unsupported_message)) },
        )
    }
}
