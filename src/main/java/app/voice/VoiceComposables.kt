/*
 * Compose UI for choosing a voice assistant and buying time passes for it. VoiceScreen collects a
 * view model's state, refreshes it on every resume, and shows a skeleton, an error with retry, or
 * the assistant list built by voiceListContent. Two remembered values track which category sheet
 * is open and which row in it is picked, and confirming passes the picked type to selectAssistant.
 * ResumeEffect and ResumeChoiceSheet launch effects keyed on the state's launch and store values
 * to handle pending calls and checkouts. They also show the purchase sheet and the resume dialog
 * while the state holds a purchase request or a resume choice.
 */
@file:JvmName("VoiceComposables")

package app.voice

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.generated.resources.Res
import app.generated.resources.voice_calls_limit
import app.generated.resources.voice_categories_title
import app.generated.resources.voice_category_badge
import app.generated.resources.voice_category_count
import app.generated.resources.voice_get_pass
import app.generated.resources.voice_header
import app.generated.resources.voice_no_time
import app.generated.resources.voice_pass_buy
import app.generated.resources.voice_pass_cancel
import app.generated.resources.voice_pass_no_plans
import app.generated.resources.voice_pass_plans_label
import app.generated.resources.voice_pass_sheet_subtitle
import app.generated.resources.voice_pass_sheet_title
import app.generated.resources.voice_plan_duration
import app.generated.resources.voice_plan_title
import app.generated.resources.voice_price_free
import app.generated.resources.voice_price_unit
import app.generated.resources.voice_resume_choice_title
import app.generated.resources.voice_start_call
import app.generated.resources.voice_subtitle
import app.generated.resources.voice_time_left
import app.generated.resources.voice_title
import app.audio.UrlOpener
import coil3.compose.AsyncImage
import com.cyvonix.app.features.voice.data.dto.VoiceAssistantTypeDto
import com.cyvonix.app.features.voice.data.dto.VoiceDiscountQuoteResponse
import com.cyvonix.app.features.voice.data.dto.VoicePassPlanDto
import app.ui.components.ErrorType
import app.ui.components.ErrorState
import app.ui.components.TextActionButton
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import app.ui.components.RadioIndicator
import app.ui.components.SkeletonBar
import components.VoiceIcon
import designsystem.AppTheme
import app.ui.icons.AppIcons
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography
import util.formatAmount

/**
 * Shared corner shape for the caption card, assistant and category cards, and the large skeleton
 * bars, so loading placeholders match the real cards.
 */
val VoiceCardShape = RoundedCornerShape(20.dp)

/** Small pill with a dot and a short status label. */
@Composable
fun SectionHeader() {
    // The pill uses the success colour as its fill, and the dot and label use the surface colour
    // so they stand out against it. CategoryCard shows it only for live categories.
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(999.dp))
            .background(colors.success.main)
            .padding(horizontal = 8.dp, vertical = 3.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 5dp circle clipped from a square gives the round status dot.
        Box(
            modifier = Modifier
                .size(5.dp)
                .clip(CircleShape)
                .background(LocalAppColors.current.surface),
        )
        // The label text comes from the voice_category_badge resource, so the pill takes no
        // parameters.
        Text(
            text = stringResource(Res.string.voice_category_badge),
            color = LocalAppColors.current.surface,
            style = LocalAppTypography.current.caption,
        )
    }
}

/**
 * Round 28dp chevron at the trailing edge of a category card.
 */
@Composable
fun TrailingIcon() {
    val colors = LocalAppColors.current
    Box(
        modifier = Modifier
            .size(28.dp)
            .clip(CircleShape)
            .background(colors.surfaceVariant),
        contentAlignment = Alignment.Center,
    ) {
        // The content description is null because the icon is decorative; the whole card is the
        // click target.
        Icon(
            imageVector = AppIcons.Next,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = LocalAppColors.current.onSurfaceVariant,
        )
    }
}

/**
 * Centered card with an animated voice icon above a message, drawn with the shared card shape on
 * the surfaceVariant colour.
 */
@Composable
fun Caption(text: String) {
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(VoiceCardShape)
            .background(colors.surfaceVariant)
            .padding(horizontal = 20.dp, vertical = 28.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon sits in a surface-coloured circle so it stands out from the surfaceVariant card
        // behind it.
        Box(
            modifier = Modifier
                .size(52.dp)
                .clip(CircleShape)
                .background(LocalAppColors.current.surface),
            contentAlignment = Alignment.Center,
        ) {
            VoiceIcon(size = 24, tint = LocalAppColors.current.primary.main, animated = true)
        }
        Text(
            text = text,
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body,
        )
    }
}

/**
 * Plan row in the purchase sheet, with a radio mark, name, duration, sale details and a price
 * column. The price can come from a discount quote (response) or from the plan's own string price.
 */
@Composable
fun PassPlanCard(
    dto: VoicePassPlanDto,
    selected: Boolean,
    response: VoiceDiscountQuoteResponse?,
    onSaleEnded: (String) -> Unit,
    onClick: () -> Unit,
) {
    val accent = AppTheme.colors.accent.main
    // The 2dp border switches to the accent colour for the selected plan, which is how the chosen
    // row is marked besides the radio indicator.
    val borderColor = if (selected) accent else AppTheme.colors.outline
    // Generated title from the plan's minutes. It is used as the heading when the plan has no
    // name, and as a secondary line when it has one.
    val title = stringResource(Res.string.voice_plan_title, dto.minutes)
    // Mutable because the fallback price branch below may swap in a formatted value before
    // building the label.
    var price = dto.price
    // The quote's final price wins when present; otherwise the plan's price string is parsed. A
    // non-numeric price gives null, which sends the label down the raw-text branch. Example: quote
    // finalPrice 800 gives 800; no quote and price "1000" gives 1000.
    val finalPrice: Long? = response?.finalPrice ?: price.toLongOrNull()
    val onSale = dto.saleActive
    // Crossed-out price: the quote's original price, or the plan's regular price while on sale.
    val originalPrice: Long? = if (response != null) {
        // With a quote, the quote's original price is crossed out only if it is above the final
        // price. Example: original 1000 and final 800 shows 1000; original 800 and final 800 shows
        // nothing.
        response.originalPrice?.takeIf { finalPrice != null && it > finalPrice }
    } else if (onSale) {
        // Without a quote, a sale shows the regular price only when both strings parse and regular
        // exceeds current. Example: originalPrice "1500" and price "1000" shows 1500; an
        // unparseable value on either side shows nothing.
        val regular = dto.originalPrice?.toLongOrNull()
        val current = price.toLongOrNull()
        if (regular != null && current != null && regular > current) regular else null
    } else {
        null
    }
    // The free label is chosen when the quote says isFree, or when a quote exists and its resolved
    // final price is 0. Without a quote, a plan price of "0" still goes through formatPriceLabel
    // rather than the free label.
    val priceLabel = if (response?.isFree != true && (response == null || finalPrice == null || finalPrice != 0L)) {
        if (finalPrice != null) {
            // Numeric path: any resolved price, quoted or parsed from the plan, is formatted by
            // formatPriceLabel.
            finalPrice.formatPriceLabel()
        } else {
            // This branch is reached only when no number could be resolved, so the price text is
            // shown as given, followed by the unit string.
            val formatted = price.toLongOrNull()?.let { formatAmount(it, true) }
            if (formatted != null) {
                price = formatted
            }
            price + " " + stringResource(Res.string.voice_price_unit)
        }
    } else {
        stringResource(Res.string.voice_price_free)
    }
    // Clipping comes before the border and background so both follow the 16dp rounded corners, and
    // clickable comes before padding so the whole row, padding included, takes the tap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .border(2.dp, borderColor, RoundedCornerShape(16.dp))
            .background(AppTheme.colors.surface)
            .clickable(onClick = onClick)
            .padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The indicator only reflects the selected flag; the row's own click calls onClick, which
        // the sheet wires to picking this plan.
        RadioIndicator(selected = selected)
        // The weight lets the text column take all width left after the radio and the price
        // column, so long names do not push the price off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A blank plan name falls back to the generated title.
                val name = dto.name
                // The heading is the plan name, or the generated title when the name is blank.
                Text(
                    text = if (name.isBlank()) title else name,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.title,
                )
                // A discount badge appears only during an active sale with a positive percentage,
                // so a null or 0 percentage shows no badge.
                val discountPercent = dto.salePercentage
                if (onSale && discountPercent != null && discountPercent > 0) {
                    DiscountBadge(discountPercent)
                }
            }
            // The generated title becomes a caption only when a real name took the heading, so the
            // title never appears twice.
            if (!dto.name.isBlank()) {
                Text(
                    text = title,
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.caption,
                )
            }
            // totalSeconds is passed to formatDuration; a value of 0 or below hides the duration
            // line.
            val duration = dto.totalSeconds
            if (duration > 0) {
                Text(
                    text = stringResource(Res.string.voice_plan_duration, formatDuration(duration)),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.caption,
                )
            }
            // The countdown needs both an active sale and an end time. It receives onSaleEnded
            // with the sale's end, and the sheet wires that callback to the view model.
            val saleEndsAt = dto.saleEndsAt
            if (onSale && saleEndsAt != null) {
                SessionCountdown(saleEndsAt, onSaleEnded)
            }
        }
        // Right-aligned column: the original price, when one was derived above, is passed to
        // DurationText, with the accent-coloured price label beneath it.
        Column(horizontalAlignment = Alignment.End) {
            if (originalPrice != null) {
                DurationText(originalPrice)
            }
            Text(
                text = priceLabel,
                color = accent,
                style = AppTheme.typography.label,
            )
        }
    }
}

/**
 * Status line under an assistant card: the remaining time when there is some,
 * the calling limit when the card is selected, otherwise a "no time" prompt.
 */
@Composable
fun PriceLabel(count: Int, selected: Boolean, remaining: Int, modifier: Modifier) {
    // count is compared against zero here and formatted as a duration; AssistantCard passes the
    // type's remaining seconds into it and the calling limit into remaining.
    val hasTime = count > 0
    val label = if (hasTime) {
        // Having time wins over selection. Example: count 90 shows the time-left string for
        // formatDuration(90), whether or not the card is selected.
        stringResource(Res.string.voice_time_left, formatDuration(count))
    } else if (selected) {
        // Example: count 0, selected, remaining 30 gives the calls-limit string filled with 30.
        stringResource(Res.string.voice_calls_limit, remaining)
    } else {
        stringResource(Res.string.voice_no_time)
    }
    // The dot colour follows the same three cases as the label: success with time, accent when
    // selected without time, muted otherwise.
    val dotColor = if (hasTime) {
        LocalAppColors.current.success.main
    } else if (selected) {
        LocalAppColors.current.accent.main
    } else {
        LocalAppColors.current.muted
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(7.dp)
                .clip(CircleShape)
                .background(dotColor),
        )
        val style = LocalAppTypography.current.caption
        // Only the selected-without-time case tints the text with the accent colour; both other
        // cases use the secondary text colour.
        val textColor = if (selected && !hasTime) {
            LocalAppColors.current.accent.main
        } else {
            LocalAppColors.current.textSecondary
        }
        // One line with an ellipsis, because the label shares its row with a call button and gets
        // only the weighted space left over.
        Text(
            text = label,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style,
        )
    }
}

/**
 * Category picker in a modal bottom sheet. The caller owns the selected index and the confirm and
 * dismiss handling, and this function only draws the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoryList(
    types: List<VoiceAssistantTypeDto>,
    selectedIndex: Int?,
    onSelect: (Int) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded opens the sheet fully at once instead of stopping at a half-height
    // state.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = LocalAppShapes.current.sheet,
        containerColor = LocalAppColors.current.surface,
    ) {
        // Selection changes and confirmation go straight back through the caller's callbacks, so
        // the list holds no selection state of its own.
        CategorySheetContent(types, selectedIndex, onSelect, onConfirm)
    }
}

/**
 * Card for one assistant type with avatar, name, description, time status and a call-to-action
 * button. Both the card and its button run the same onClick.
 */
@Composable
fun AssistantCard(
    dto: VoiceAssistantTypeDto,
    selected: Boolean,
    callingLimitMinutes: Int,
    picking: Boolean,
    onClick: () -> Unit,
) {
    // One interaction source is shared by the clickable and the pressed-state collector, so the
    // card's own presses drive the scale animation.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // Pressing shrinks the card to 98.5% over 120ms, and releasing animates it back to full size.
    val scale by animateFloatAsState(
        targetValue = if (pressed) 0.985f else 1f,
        animationSpec = tween(durationMillis = 120),
        label = "voice-card-press",
    )
    // The scale is applied in graphicsLayer before clip, border and clickable, so the whole card,
    // border included, shrinks as one layer.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .clip(VoiceCardShape)
            .background(AppTheme.colors.surface)
            .border(1.dp, AppTheme.colors.outline, VoiceCardShape)
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                onClick = onClick,
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 56dp circle stacks its children: the initial letter first, then the image on
            // top.
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .clip(CircleShape)
                    .background(AppTheme.colors.surfaceVariant),
                contentAlignment = Alignment.Center,
            ) {
                // Initial letter underneath, covered by the avatar once it loads.
                Text(
                    text = dto.name.trim().take(1),
                    color = AppTheme.colors.onSurfaceVariant,
                    style = AppTheme.typography.headline,
                )
                // An image is requested only for a non-blank icon URL; otherwise the initial
                // letter stays visible on its own.
                if (!dto.icon.isNullOrBlank()) {
                    // Crop with fillMaxSize fills the circle completely, whatever the image's
                    // aspect ratio.
                    AsyncImage(
                        model = dto.icon,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The name is clamped to one line so long names do not change the card's height.
                Text(
                    text = dto.name,
                    color = AppTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.label,
                )
                // A blank description falls back to the subtitle. If both are blank, the text is
                // omitted.
                val description = dto.description?.takeIf { !it.isBlank() }
                    ?: dto.subtitle?.takeIf { !it.isBlank() }
                if (description != null) {
                    // minLines of 2 makes every shown description take two lines, so cards with
                    // short and long descriptions keep the same height.
                    Text(
                        text = description,
                        color = AppTheme.colors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        minLines = 2,
                        style = AppTheme.typography.caption,
                    )
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // PriceLabel takes the weighted width, leaving the button its natural size at the end
            // of the row.
            PriceLabel(dto.remainingSeconds, selected, callingLimitMinutes, Modifier.weight(1f))
            // The primary Start call button appears when the type has time left or the card is
            // selected; otherwise a Get pass button appears. Both call the same onClick as the
            // card.
            if (dto.remainingSeconds > 0 || selected) {
                // While picking, the primary button shows its loading state.
                PrimaryButton(
                    onClick = onClick,
                    loading = picking,
                    height = 40.dp,
                    contentPadding = PaddingValues(horizontal = 18.dp, vertical = 2.dp),
                ) {
                    Text(stringResource(Res.string.voice_start_call))
                }
            } else {
                // While picking, the secondary button is disabled instead, and its accent border
                // marks it as the action.
                SecondaryButton(
                    onClick = onClick,
                    enabled = !picking,
                    height = 40.dp,
                    contentPadding = PaddingValues(horizontal = 18.dp, vertical = 2.dp),
                    border = BorderStroke(1.dp, AppTheme.colors.accent.main),
                ) {
                    Text(stringResource(Res.string.voice_get_pass))
                }
            }
        }
    }
}

/**
 * Row card for a category, using the same press-scale animation and shared shape as the assistant
 * cards.
 */
@Composable
fun CategoryCard(category: VoiceCategoryItem, title: String, onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    val scale by animateFloatAsState(
        targetValue = if (pressed) 0.985f else 1f,
        animationSpec = tween(durationMillis = 120),
        label = "voice-category-press",
    )
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .clip(VoiceCardShape)
            .background(colors.surface)
            .border(1.dp, LocalAppColors.current.outline, VoiceCardShape)
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                onClick = onClick,
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null or blank image URL falls back to the title's first letter in a box of the same
        // 72dp size, so text alignment does not shift between the two.
        if (category.imageUrl.isNullOrBlank()) {
            Box(
                modifier = Modifier.size(72.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = title.trim().take(1),
                    color = LocalAppColors.current.onSurfaceVariant,
                    style = LocalAppTypography.current.headline,
                )
            }
        } else {
            // Fit keeps the whole image inside the 72dp box, unlike the cropped assistant avatar.
            AsyncImage(
                model = category.imageUrl,
                contentDescription = null,
                modifier = Modifier.size(72.dp),
                contentScale = ContentScale.Fit,
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    color = LocalAppColors.current.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalAppTypography.current.title,
                )
                // The live pill sits next to the title only when the category is marked live.
                if (category.isLive) {
                    SectionHeader()
                }
            }
            // Only a null subtitle falls back to the count string. Example: subtitle null and
            // count 5 gives the voice_category_count text for 5, while an empty subtitle is shown
            // as is.
            val subtitle = category.subtitle
                ?: stringResource(Res.string.voice_category_count, category.count)
            Text(
                text = subtitle,
                color = LocalAppColors.current.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalAppTypography.current.body,
            )
        }
        // Decorative chevron; the card's clickable handles the tap.
        TrailingIcon()
    }
}

/**
 * Chooses among loading, failure and the list. Loading is checked first, so a state that is both
 * loading and failed shows the skeleton.
 */
@Composable
fun VoiceContent(
    state: VoicePickerState,
    onPick: (VoiceAssistantTypeDto) -> Unit,
    onOpenCategory: (Int, Int?) -> Unit,
    onOpenArchive: () -> Unit,
    onRetry: () -> Unit,
    onSaleEnded: (String) -> Unit,
) {
    // Resolved here because stringResource needs a composable context, and the LazyColumn content
    // lambda is a LazyListScope builder, not a composable.
    val sectionTitle = stringResource(Res.string.voice_categories_title)
    if (state.loading) {
        SkeletonPlaceholder()
    } else if (state.failed) {
        // Retry calls onRetry, which VoiceScreen wires to the view model's refresh.
        ErrorState(ErrorType.Generic, onRetry = onRetry)
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The list items come from the voiceListContent extension, which receives the state,
            // the sale-ended callback, the section title and the category and archive actions.
            voiceListContent(state, onSaleEnded, sectionTitle, onOpenCategory, onOpenArchive)
        }
    }
}

@Composable
fun VoiceHeader() {
    // Static header with an image, title and subtitle. The skeleton also shows it, so the top of
    // the screen looks the same while loading.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Fixed 60dp height with Fit scaling, so the image keeps its aspect ratio whatever its
        // source size.
        Image(
            painter = painterResource(Res.drawable.voice_header),
            contentDescription = null,
            modifier = Modifier.height(60.dp),
            contentScale = ContentScale.Fit,
        )
        Text(
            text = stringResource(Res.string.voice_title),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.headline,
        )
        Text(
            text = stringResource(Res.string.voice_subtitle),
            modifier = Modifier.padding(horizontal = 12.dp),
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body.copy(fontSize = 15.sp, lineHeight = 24.sp),
        )
    }
}

@Composable
fun VoiceScreen(
    onStartVoiceCall: (Int, String) -> Unit,
    onResumeVoiceCall: (Int, Int, String) -> Unit,
    onOpenCategory: (Int, String) -> Unit,
    onOpenArchive: () -> Unit,
) {
    // The view model comes from Koin and is also passed to ResumeEffect and ResumeChoiceSheet, so
    // every effect and sheet works on the same instance.
    val viewModel = koinViewModel<VoiceSessionState>()
    val state by viewModel.uiState.collectAsState()
    // Index of the open category sheet, where null means closed. It is local UI state and does not
    // survive leaving the composition.
    var openedCategory by remember { mutableStateOf<Int?>(null) }
    // Row picked inside the open sheet, seeded with the initial value the list passes when it
    // opens a category.
    var selectedIndex by remember { mutableStateOf<Int?>(null) }
    // Each time the screen resumes, including the first resume, the state is refreshed, so time
    // bought elsewhere shows up on return.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.refresh()
    }
    // Runs before the content so the pending start or resume of a call is tied to the current
    // launch value.
    ResumeEffect(state, viewModel, onStartVoiceCall, onResumeVoiceCall)
    VoiceContent(
        state = state,
        onPick = viewModel::selectAssistant,
        onOpenCategory = { index, initial ->
            openedCategory = index
            selectedIndex = initial
        },
        onOpenArchive = onOpenArchive,
        onRetry = viewModel::refresh,
        onSaleEnded = viewModel::onSaleEnded,
    )
    // Copied into a local so the smart cast to non-null holds inside the if and the lambdas below.
    val categoryIndex = openedCategory
    // The sheet stays in the composition exactly while a category index is set.
    if (categoryIndex != null) {
        // Category 0 lists every assistant type.
        CategoryList(
            types = state.resolveTypes(if (categoryIndex == 0) null else categoryIndex),
            selectedIndex = selectedIndex,
            onSelect = { selectedIndex = it },
            onConfirm = {
                val types = state.resolveTypes(if (categoryIndex == 0) null else categoryIndex)
                selectedIndex?.let { types.getOrNull(it) }?.let(viewModel::selectAssistant)
                openedCategory = null
                selectedIndex = null
            },
            onDismiss = {
                openedCategory = null
                selectedIndex = null
            },
        )
    }
    // The purchase sheet and the resume dialog come from the state, so they can open whatever is
    // showing behind them.
    ResumeChoiceSheet(state, viewModel)
}

/** Loading placeholder for the voice screen. */
@Composable
fun SkeletonPlaceholder() {
    // Mirrors the loaded layout: the real header, a 56dp bar, then three 148dp card-shaped bars
    // for the assistant cards.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        VoiceHeader()
        Spacer(Modifier.height(4.dp))
        SkeletonBar(Modifier.fillMaxWidth().height(56.dp))
        repeat(3) {
            SkeletonBar(Modifier.fillMaxWidth().height(148.dp), shape = VoiceCardShape)
        }
    }
}

/** Runs the pending start or resume of a voice call whenever the state asks for one. */
@Composable
internal fun ResumeEffect(
    state: VoicePickerState,
    viewModel: VoicePassViewModel,
    onStartVoiceCall: (Int, String) -> Unit,
    onResumeVoiceCall: (Int, Int, String) -> Unit,
) {
    // The effect restarts only when launch changes, and a change cancels the previous run.
    // The block keeps the state captured at launch, so later updates with the same launch do
    // not reach handlePendingCall.
    LaunchedEffect(state.launch) {
        // The callbacks and view model are also captured from the composition that started this
        // run.
        handlePendingCall(state, viewModel, onStartVoiceCall, onResumeVoiceCall)
    }
}

/** Hosts the pass purchase sheet and the resume-choice dialog driven by the state. */
@Composable
internal fun ResumeChoiceSheet(
    state: VoicePickerState,
    viewModel: VoicePassViewModel,
) {
    // Injected opener passed to the checkout handler, which receives the state and view model with
    // it.
    val checkoutLauncher = koinInject<UrlOpener>()
    // Keyed on store alone, so checkout handling runs once per distinct value and sees
    // the state from the composition that launched it.
    LaunchedEffect(state.store) {
        // A new store value cancels any checkout handling still running for the previous value.
        handlePendingCheckout(state, checkoutLauncher, viewModel)
    }
    // Read once into a local so the null check smart-casts for the call below.
    val request = state.purchase
    // The purchase sheet is shown exactly while purchase is non-null. Dismissing it only
    // calls dismissPurchase, so it stays until the state clears the request.
    if (request != null) {
        // Every sheet action goes straight to a view model method, so plan choice, purchase
        // progress and discount state all live in the state object.
        PassPurchaseSheet(
            request = request,
            plans = state.plans,
            isPurchasing = state.buying,
            onPickPlan = viewModel::choosePlan,
            onConfirm = viewModel::buy,
            onDismiss = viewModel::dismissPurchase,
            discount = state.discount,
            onOpenDiscountEntry = viewModel::openDiscountEntry,
            onDiscountInputChange = viewModel::onDiscountInputChange,
            onApplyDiscount = viewModel::applyDiscount,
            onRemoveDiscount = viewModel::removeDiscount,
            onSaleEnded = viewModel::onSaleEnded,
        )
    }
    // The resume dialog is checked apart from the purchase request, so its visibility depends only
    // on resumeChoice.
    val resumeChoice = state.resumeChoice
    if (resumeChoice != null) {
        // Tapping outside the dialog calls the same dismissResumeChoice method as the view model
        // handles, and the confirm and dismiss buttons take the view model to act on the choice.
        AlertDialog(
            onDismissRequest = viewModel::dismissResumeChoice,
            confirmButton = { ResumeChoiceConfirmButton(viewModel) },
            dismissButton = { ResumeChoiceDismissButton(viewModel) },
            title = { Text(stringResource(Res.string.voice_resume_choice_title)) },
            text = { ResumeChoiceMessage(resumeChoice) },
            containerColor = LocalAppColors.current.surface,
        )
    }
}

/**
 * Body of the purchase sheet: a heading with the type's name, a plan list with the discount card,
 * and buy and cancel buttons. All choices come in through parameters.
 */
@Composable
fun PassPurchaseSheetContent(
    request: VoicePurchaseRequest,
    plans: List<VoicePassPlanDto>,
    isPurchasing: Boolean,
    onPickPlan: (VoicePassPlanDto) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    discount: VoiceDiscountState,
    onOpenDiscountEntry: () -> Unit,
    onDiscountInputChange: (String) -> Unit,
    onApplyDiscount: () -> Unit,
    onRemoveDiscount: () -> Unit,
    onSaleEnded: (String) -> Unit,
) {
    // verticalScroll lets a long plan list scroll inside the sheet instead of being cut off.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(bottom = 24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        val type = request.type
        Text(
            text = stringResource(Res.string.voice_pass_sheet_title, type.name),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.headline,
        )
        Text(
            text = stringResource(Res.string.voice_pass_sheet_subtitle, type.name),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.body,
        )
        // The chosen plan comes from the request, and plans are matched to it by id rather than by
        // object equality.
        val selectedPlan = request.plan
        if (plans.isNotEmpty()) {
            Text(
                text = stringResource(Res.string.voice_pass_plans_label),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.label,
            )
            for (dto in plans) {
                // Example: request.plan with id 7 marks only the plan whose id is 7; a null plan
                // leaves every row unselected.
                val selected = selectedPlan != null && selectedPlan.id == dto.id
                // A valid quote only applies to the plan it was requested for.
                var quote = discount.quote
                // A quote is reset to null unless it exists, is valid, and was issued for this
                // row's plan id.
                val quotedPlanId = discount.quotedPlanId
                // Example: a valid quote for plan 7 while plan 9 is selected reaches no card,
                // because plan 7's row is not selected and plan 9 fails the id check. Both rows
                // then show their plain prices.
                if (quote == null || !quote.isValid || quotedPlanId == null || quotedPlanId != dto.id) {
                    quote = null
                }
                // Only the selected row receives the surviving quote, so discounted prices show on
                // one card at most.
                PassPlanCard(
                    dto = dto,
                    selected = selected,
                    response = if (selected) quote else null,
                    onSaleEnded = onSaleEnded,
                    onClick = { onPickPlan(dto) },
                )
            }
            // The discount card gets the selected plan's id, which may be null, and is enabled
            // only while no purchase is running.
            VoiceSessionCard(
                discount,
                selectedPlan?.id,
                !isPurchasing,
                onOpenDiscountEntry,
                onDiscountInputChange,
                onApplyDiscount,
                onRemoveDiscount,
            )
        } else {
            // With no plans, the sheet shows a notice instead of the list and the discount card.
            Text(
                text = stringResource(Res.string.voice_pass_no_plans),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.body,
            )
        }
        // Buying is blocked during a purchase or a discount check. It needs a chosen plan only
        // when plans exist, so an empty plan list still lets the user confirm.
        PrimaryButton(
            onClick = onConfirm,
            modifier = Modifier.fillMaxWidth(),
            enabled = !isPurchasing && !discount.loading && (plans.isEmpty() || selectedPlan != null),
            loading = isPurchasing,
        ) {
            Text(stringResource(Res.string.voice_pass_buy))
        }
        // Cancel calls the same onDismiss as swiping the sheet away.
        TextActionButton(
            onClick = onDismiss,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(Res.string.voice_pass_cancel))
        }
    }
}

/**
 * Modal wrapper around PassPurchaseSheetContent. It opens fully expanded and forwards every
 * argument unchanged.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PassPurchaseSheet(
    request: VoicePurchaseRequest,
    plans: List<VoicePassPlanDto>,
    isPurchasing: Boolean,
    onPickPlan: (VoicePassPlanDto) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    discount: VoiceDiscountState,
    onOpenDiscountEntry: () -> Unit,
    onDiscountInputChange: (String) -> Unit,
    onApplyDiscount: () -> Unit,
    onRemoveDiscount: () -> Unit,
    onSaleEnded: (String) -> Unit,
) {
    // Dismissing the sheet only calls onDismiss; the sheet closes once the caller stops composing
    // it.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = LocalAppShapes.current.sheet,
        containerColor = LocalAppColors.current.surface,
    ) {
        PassPurchaseSheetContent(
            request,
            plans,
            isPurchasing,
            onPickPlan,
            onConfirm,
            onDismiss,
            discount,
            onOpenDiscountEntry,
            onDiscountInputChange,
            onApplyDiscount,
            onRemoveDiscount,
            onSaleEnded,
        )
    }
}
