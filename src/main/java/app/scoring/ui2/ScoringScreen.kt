/*
 * Builds a three-tab scoring area in Jetpack Compose. ScoringRoute keeps the selected tab index
 * and shows one of three screens. WeeklyReportScreen shows the point total, today's tasks and
 * today's progress. ScoringGuideScreen lists the ways to earn points. ScoringScreen lists gifts to
 * redeem and past redemptions. Each screen gets its own view model from Koin, collects its state
 * flow and shows a loading indicator, an error, or the content. User actions leave through
 * callbacks: redeeming goes to the view model, copying goes to the clipboard helper and the
 * notifier, and task or weekly-report taps go to navigation callbacks that ScoringRoute's caller
 * supplies.
 */
package app.scoring.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.audio.ClipboardHelper
import app.home.AppFeature
import app.jalali.JalaliDate
import app.jalali.appTimeZone
import app.jalali.formatJalaliDate
import app.jalali.parseDateTime
import app.resources.strings.*
import app.text.localizeDigits
import app.ui.components.AppTopBar
import app.ui.components.EmptyState
import app.ui.components.LoadingIndicator
import app.ui.messages.MessageNotifier
import app.ui.theme.LocalAppColors
import coil3.compose.AsyncImage
import com.cyvonix.app.features.scoring.data.DailyProgressTaskDto
import com.cyvonix.app.features.scoring.data.GiftDto
import com.cyvonix.app.features.scoring.data.RewardRedemptionDto
import com.cyvonix.app.features.scoring.data.ScoringGuideItemDto
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * Shows the gift catalogue and the user's redemptions from ScoringViewModel's state, and a dialog
 * whenever the state holds a newly redeemed code. The when below checks loading before failed, so
 * if both flags are set only the indicator shows.
 */
@Composable
fun ScoringScreen() {
    val viewModel: ScoringViewModel = koinViewModel()
    // collectAsState triggers recomposition on each new state, and every branch below reads from
    // this same state object.
    val state by viewModel.state.collectAsState()
    val clipboard = koinInject<ClipboardHelper>()
    val notifier = koinInject<MessageNotifier>()
    val copyLabel = stringResource(Res.string.scoring_code_copy_label)
    val copiedMessage = stringResource(Res.string.scoring_code_copied)
    // The copy action is remembered with the clipboard, notifier and both strings as keys. The
    // same lambda is reused across recompositions and rebuilt only when one of those keys changes,
    // for example when copiedMessage resolves to a new language. It copies the code first and then
    // shows the confirmation message.
    val copyCode: (String) -> Unit = remember(clipboard, notifier, copyLabel, copiedMessage) {
        { code ->
            clipboard.copyToClipboard(code)
            notifier.show(copiedMessage)
        }
    }
    when {
        // Only one branch renders per composition. In the content branch the spacing of 28dp
        // separates the header, the gifts section and the redemptions section.
        state.loading -> LoadingIndicator(
            modifier = Modifier.padding(top = 32.dp),
        )
        state.failed -> EmptyState(
            stringResource(Res.string.error_generic),
            Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
        )
        else -> Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 40.dp),
            verticalArrangement = Arrangement.spacedBy(28.dp),
        ) {
            // The header gets the same totalPoints that each GiftItem uses to decide
            // affordability, so the balance shown matches which redeem buttons are enabled.
            ScoringHeader(totalPoints = state.totalPoints)
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                paddedText(stringResource(Res.string.scoring_gifts_section))
                // An empty gift list shows one card-styled placeholder under the heading, so the
                // section is not left with a heading and no body.
                if (state.gifts.isEmpty()) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .scoringCard()
                            .padding(20.dp),
                    ) {
                        EmptyState(stringResource(Res.string.scoring_gifts_empty), Modifier.fillMaxWidth())
                    }
                } else {
                    // isRedeeming is true for every gift while any redemption is in progress, so
                    // all redeem buttons are disabled together. isLoading is true just for the
                    // gift whose id matches redeemingGiftId, which puts the spinner on that one
                    // button. Example: with redeemingGiftId = 7, gift 7 is disabled and loading,
                    // and gift 8 is disabled without a spinner. Each onAction lambda is remembered
                    // per view model and gift, so it is recreated only when the gift value
                    // changes.
                    state.gifts.forEach { gift ->
                        GiftItem(
                            dto = gift,
                            totalPoints = state.totalPoints,
                            isRedeeming = state.redeemingGiftId != null,
                            isLoading = state.redeemingGiftId != null && state.redeemingGiftId == gift.id,
                            onAction = remember(viewModel, gift) { { viewModel.redeem(gift) } },
                        )
                    }
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                paddedText(stringResource(Res.string.scoring_redemptions_section))
                // The redemptions section follows the same pattern as gifts: a card-styled
                // placeholder when the list is empty, and one card per item otherwise.
                if (state.redemptions.isEmpty()) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .scoringCard()
                            .padding(20.dp),
                    ) {
                        EmptyState(stringResource(Res.string.scoring_redemptions_empty), Modifier.fillMaxWidth())
                    }
                } else {
                    // Each row's copy action captures that row's own code. Tapping copy in a row
                    // copies that redemption's code, not the one in the dialog.
                    state.redemptions.forEach { redeem ->
                        RedemptionItem(
                            dto = redeem,
                            onCopy = remember(copyCode, redeem) { { copyCode(redeem.code) } },
                        )
                    }
                }
            }
        }
    }
    // state is a delegated property, so Kotlin cannot smart cast state.redeemedCode. Copying it
    // into a local val lets the null check below narrow it to String. The dialog sits outside the
    // when, so it is composed whenever a code is present, whichever branch is on screen.
    val code = state.redeemedCode
    if (code != null) {
        // Copying leaves the dialog open. Only onDismiss, from the close button or a dismiss
        // request such as back or an outside tap, calls viewModel.dismissCode.
        CodeDialog(
            code = code,
            onCopy = remember(copyCode, code) { { copyCode(code) } },
            onDismiss = viewModel::dismissCode,
        )
    }
}

/**
 * Draws one gift card: image or placeholder icon, title with platform label, optional description,
 * cost chip, remaining count, redeem button, and a reason line when the gift cannot be redeemed.
 * The card decides affordability from its inputs. Whether a request is running comes from the two
 * flags the caller computes.
 */
@Composable
fun GiftItem(
    dto: GiftDto,
    totalPoints: Int,
    isRedeeming: Boolean,
    isLoading: Boolean,
    onAction: () -> Unit,
) {
    // A gift counts as exhausted at zero or fewer remaining. Redeeming needs stock and enough
    // points. Example: totalPoints 120, costPoints 150, availableCount 3 gives exhausted false and
    // canRedeem false. Points equal to the cost are enough: 150 against 150 can redeem.
    val exhausted = dto.availableCount <= 0
    val canRedeem = !exhausted && totalPoints >= dto.costPoints
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .scoringCard()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val imageShape = RoundedCornerShape(14.dp)
            // A null image shows a tinted gift icon in a box of the same 52dp size and shape, so
            // card layout does not shift between gifts with and without images.
            if (dto.image != null) {
                AsyncImage(
                    model = dto.image,
                    contentDescription = null,
                    modifier = Modifier
                        .size(52.dp)
                        .clip(imageShape),
                    contentScale = ContentScale.Crop,
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(52.dp)
                        .background(ScoringColors.ChipBackground, imageShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = painterResource(Res.drawable.ic_gift),
                        contentDescription = null,
                        modifier = Modifier.size(26.dp),
                        colorFilter = ColorFilter.tint(ScoringColors.ChipText),
                    )
                }
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f, fill = false) lets a long title shrink and ellipsize after two
                    // lines so the platform label stays visible. A short title keeps its natural
                    // width and is not stretched.
                    Text(
                        text = dto.title,
                        modifier = Modifier.weight(1f, fill = false),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = scoringTextStyle(15, 22, FontWeight.Bold, ScoringColors.TitleText),
                    )
                    PlatformLabel(platform = dto.platform)
                }
                // Blank descriptions, including whitespace-only ones, are skipped so no empty text
                // line adds spacing.
                if (dto.description.isNotBlank()) {
                    Text(
                        text = dto.description,
                        style = scoringTextStyle(12, 18, FontWeight.Normal, ScoringColors.DescriptionText),
                    )
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The cost chip formats costPoints through localizeDigits before putting it into the
            // string resource, so the number appears in the localized digit set.
            Box(
                modifier = Modifier
                    .background(ScoringColors.ChipBackground, ChipShape)
                    .padding(horizontal = 12.dp, vertical = 6.dp),
            ) {
                Text(
                    text = stringResource(
                        Res.string.scoring_points_chip,
                        localizeDigits(dto.costPoints.toString()),
                    ),
                    style = scoringTextStyle(12, 16, FontWeight.Bold, ScoringColors.ChipText),
                )
            }
            // Negative counts are shown as zero: availableCount -2 displays as 0. exhausted above
            // still uses the raw value.
            Text(
                text = stringResource(
                    Res.string.scoring_gift_remaining,
                    localizeDigits(dto.availableCount.coerceAtLeast(0).toString()),
                ),
                style = scoringTextStyle(12, 16, FontWeight.Normal, ScoringColors.MutedText),
            )
        }
        // The button is enabled when the gift is affordable and in stock and no redemption is
        // running. Example: canRedeem true while another gift is redeeming gives a disabled button
        // with no spinner, because loading is false for this gift.
        scoringButton(
            onClick = onAction,
            modifier = Modifier.fillMaxWidth(),
            enabled = canRedeem && !isRedeeming,
            loading = isLoading,
            padding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
        ) {
            Text(text = stringResource(Res.string.scoring_redeem))
        }
        // The exhausted check comes first. A sold-out gift the user also cannot afford shows the
        // exhausted message, not the insufficient-points one.
        if (!canRedeem) {
            val message = if (exhausted) {
                stringResource(Res.string.scoring_gift_exhausted)
            } else {
                stringResource(Res.string.scoring_gift_insufficient_points)
            }
            Text(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = scoringTextStyle(12, 18, FontWeight.Normal, ScoringColors.MutedText),
            )
        }
    }
}

/**
 * Draws one past redemption: title with platform label, optional description, redemption time and
 * points spent, the code in a monospace box, and a copy button that calls onCopy.
 */
@Composable
fun RedemptionItem(
    dto: RewardRedemptionDto,
    onCopy: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .scoringCard()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title takes all remaining width with weight(1f), which pushes the platform label
            // to the end of the row.
            Text(
                text = dto.title,
                modifier = Modifier.weight(1f),
                style = scoringTextStyle(14, 20, FontWeight.Bold, ScoringColors.TitleText),
            )
            PlatformLabel(platform = dto.platform)
        }
        if (dto.description.isNotBlank()) {
            Text(
                text = dto.description,
                style = scoringTextStyle(12, 18, FontWeight.Normal, ScoringColors.DescriptionText),
            )
        }
        // parseDateTime returns null when it cannot read redeemedAt. In that case the details line
        // gets an empty string where the time would be, and the points part still shows.
        val redeemedAt = parseDateTime(dto.redeemedAt, appTimeZone)
        val redeemedAtText = if (redeemedAt == null) {
            ""
        } else {
            // The Gregorian date from the parsed value is converted to a Jalali date before
            // formatting.
            val date = formatJalaliDate(JalaliDate.fromGregorian(redeemedAt.date))
            // Each time part is zero-padded to two digits and joined with colons: hour 9, minute
            // 5, second 0 becomes "09:05:00". Only this time string goes through localizeDigits;
            // the date string comes straight from formatJalaliDate.
            val time = listOf(redeemedAt.hour, redeemedAt.minute, redeemedAt.second)
                .joinToString(":") { it.toString().padStart(2, '0') }
            date + " " + localizeDigits(time)
        }
        Text(
            text = stringResource(
                Res.string.scoring_redemption_details,
                redeemedAtText,
                localizeDigits(dto.pointsSpent.toString()),
            ),
            style = scoringTextStyle(12, 18, FontWeight.Normal, ScoringColors.MutedText),
        )
        // The list uses 13sp for the code, smaller than the 16sp in CodeDialog.
        CodeBox(code = dto.code, fontSize = 13)
        scoringButton(
            onClick = onCopy,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(14.dp),
        ) {
            Text(text = stringResource(Res.string.scoring_copy_code))
        }
    }
}

/**
 * Shows a code centered in a rounded chip-colored box in a monospace font. The line height is
 * derived as fontSize + 6: 13 gives 19 and 16 gives 22.
 */
@Composable
fun CodeBox(code: String, fontSize: Int) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(ScoringColors.ChipBackground, RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = code,
            textAlign = TextAlign.Center,
            style = scoringTextStyle(fontSize, fontSize + 6, FontWeight.Normal, ScoringColors.ChipText)
                .copy(fontFamily = FontFamily.Monospace),
        )
    }
}

/**
 * A Material 3 dialog that shows a redeemed code with copy and close buttons. Copy calls onCopy
 * and does not close the dialog. Close and any dismiss request both call onDismiss. The container
 * color comes from the app's surface color, not from ScoringColors.
 */
@Composable
fun CodeDialog(code: String, onCopy: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onCopy) {
                Text(text = stringResource(Res.string.scoring_copy_code))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(Res.string.scoring_close))
            }
        },
        title = {
            Text(text = stringResource(Res.string.scoring_code_title))
        },
        text = {
            CodeBox(code = code, fontSize = 16)
        },
        shape = RoundedCornerShape(20.dp),
        containerColor = LocalAppColors.current.surface,
    )
}

/**
 * Shows the point balance card on the gifts tab: a gift icon with a label, then the localized
 * number beside the points unit.
 */
@Composable
fun ScoringHeader(totalPoints: Int) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .scoringCard(shape = HeroShape)
            .padding(22.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(Res.drawable.ic_gift),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(ScoringColors.Highlight),
            )
            Text(
                text = stringResource(Res.string.scoring_balance_label),
                style = scoringTextStyle(12, 16, FontWeight.Medium, ScoringColors.LabelText),
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Both texts align on their first baseline, so the 34sp number and the 14sp unit share
            // a text baseline, not a top edge. The negative letter spacing tightens the large
            // digits.
            Text(
                text = localizeDigits(totalPoints.toString()),
                modifier = Modifier.alignBy(FirstBaseline),
                maxLines = 1,
                style = scoringTextStyle(34, 40, FontWeight.Bold, ScoringColors.Highlight, (-1).sp),
            )
            Text(
                text = stringResource(Res.string.scoring_points_unit),
                modifier = Modifier.alignBy(FirstBaseline),
                maxLines = 1,
                style = scoringTextStyle(14, 20, FontWeight.Normal, ScoringColors.UnitText),
            )
        }
    }
}

/**
 * Shows the guide tab from ScoringDetailViewModel's state: a static header and info card, then one
 * GuideItem per item inside a single card. It uses the same loading, then failed, then content
 * order as ScoringScreen.
 */
@Composable
fun ScoringGuideScreen() {
    val viewModel: ScoringDetailViewModel = koinViewModel()
    val state by viewModel.state.collectAsState()
    when {
        state.loading -> LoadingIndicator(
            modifier = Modifier.padding(top = 32.dp),
        )
        state.failed -> EmptyState(
            stringResource(Res.string.error_generic),
            Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
        )
        else -> Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 40.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
        ) {
            GuideHeader()
            ScoringInfoCard()
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                paddedText(stringResource(Res.string.scoring_guide_section))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .scoringCard()
                        .padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // The empty message is drawn inside the guide card, so the card's frame still
                    // shows when there are no items.
                    if (state.items.isEmpty()) {
                        EmptyState(
                            stringResource(Res.string.scoring_guide_empty),
                            Modifier
                                .fillMaxWidth()
                                .padding(20.dp),
                        )
                    } else {
                        state.items.forEach { item ->
                            GuideItem(dto = item)
                        }
                    }
                }
            }
        }
    }
}

/**
 * A static card with the guide intro text beside a circular gift icon. The text has weight(1f), so
 * it wraps while the 46dp icon keeps its size.
 */
@Composable
fun GuideHeader() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .scoringCard()
            .padding(18.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(Res.string.scoring_guide_header),
            modifier = Modifier.weight(1f),
            style = scoringTextStyle(13, 22, FontWeight.Medium, ScoringColors.LabelText),
        )
        Box(
            modifier = Modifier
                .size(46.dp)
                .background(ScoringColors.ChipBackground, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(Res.drawable.ic_gift),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(ScoringColors.ChipText),
            )
        }
    }
}

/**
 * A static card with the info title and body from string resources. It has no inputs.
 */
@Composable
fun ScoringInfoCard() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .scoringCard()
            .padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(Res.string.scoring_info_title),
            style = scoringTextStyle(14, 20, FontWeight.Bold, ScoringColors.InfoTitle),
        )
        Text(
            text = stringResource(Res.string.scoring_info_body),
            style = scoringTextStyle(13, 22, FontWeight.Medium, ScoringColors.LabelText),
        )
    }
}

/**
 * Shows one way to earn points: a star icon, the title after cleanTitle, an optional description,
 * and a points chip. Background and border are applied directly with CardShape, so the item sits
 * as an inner card inside the guide card.
 */
@Composable
fun GuideItem(dto: ScoringGuideItemDto) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ScoringColors.CardBackground, CardShape)
            .border(1.dp, ScoringColors.CardBorder, CardShape)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(34.dp)
                .background(ScoringColors.IconBackground, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(Res.drawable.ic_star),
                contentDescription = null,
                modifier = Modifier.size(17.dp),
                colorFilter = ColorFilter.tint(ScoringColors.ChipText),
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // Title and description are each limited to two lines with ellipsis, so one long entry
            // cannot stretch the guide list.
            Text(
                text = cleanTitle(dto.title),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = scoringTextStyle(14, 20, FontWeight.Bold, ScoringColors.TitleText),
            )
            if (dto.description.isNotBlank()) {
                Text(
                    text = dto.description,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = scoringTextStyle(12, 16, FontWeight.Medium, ScoringColors.DescriptionText),
                )
            }
        }
        Box(
            modifier = Modifier
                .background(ScoringColors.ChipBackground, ChipShape)
                .padding(horizontal = 10.dp, vertical = 5.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(Res.string.scoring_points_chip, localizeDigits(dto.points.toString())),
                style = scoringTextStyle(12, 16, FontWeight.Bold, ScoringColors.ChipText),
            )
        }
    }
}

/**
 * Shows a small pill naming the platform a gift or redemption belongs to.
 */
@Composable
fun PlatformLabel(platform: String) {
    Box(
        modifier = Modifier
            .background(ScoringColors.IconBackground, ChipShape)
            .padding(horizontal = 10.dp, vertical = 3.dp),
    ) {
        // Known platform codes map to localized names by exact, case-sensitive match. Any other
        // value, including lowercase forms such as "snapp", is shown as received.
        val label = when (platform) {
            "CYVONIX" -> stringResource(Res.string.scoring_platform_cyvonix)
            "DIVAR" -> stringResource(Res.string.scoring_platform_divar)
            "OTHER" -> stringResource(Res.string.scoring_platform_other)
            "SNAPP" -> stringResource(Res.string.scoring_platform_snapp)
            else -> platform
        }
        Text(
            text = label,
            maxLines = 1,
            style = scoringTextStyle(11, 14, FontWeight.Bold, ScoringColors.MutedText),
        )
    }
}

/**
 * Shows the points tab: total points, today's tasks split by completion, and today's earned versus
 * maximum points with a link to the weekly report. It uses ScoringHistoryViewModel and passes task
 * taps and the report button out through the two callbacks.
 */
@Composable
fun WeeklyReportScreen(
    onOpenWeeklyReport: () -> Unit,
    onOpenTask: (AppFeature) -> Unit,
) {
    val viewModel: ScoringHistoryViewModel = koinViewModel()
    val state by viewModel.state.collectAsState()
    // The effect runs on every resume, including the first one after entering composition, so
    // returning from a task screen asks the view model to refresh. The block must end with
    // onPauseOrDispose; an empty one means nothing is undone on pause.
    LifecycleResumeEffect(Unit) {
        viewModel.refresh()
        onPauseOrDispose { }
    }
    when {
        state.loading -> LoadingIndicator(
            modifier = Modifier.padding(top = 32.dp),
        )
        state.failed -> EmptyState(
            stringResource(Res.string.error_generic),
            Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
        )
        else -> Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 40.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
        ) {
            ScoreSummaryCard(totalPoints = state.totalPoints)
            TaskList(
                tasks = state.tasks,
                onTaskClick = onOpenTask,
            )
            PointsRangeText(
                earnedToday = state.earnedToday,
                maxPointsToday = state.maxPointsToday,
                onOpenWeeklyReport = onOpenWeeklyReport,
            )
        }
    }
}

/**
 * Shows the hero card on the points tab: label and star, the localized total with its unit, a
 * description, and an illustration on the end side over a glowing background.
 */
@Composable
fun ScoreSummaryCard(totalPoints: Int) {
    val glowColor = ScoringColors.HeroGlow
    // Soft glow painted behind the card content.
    val drawGlow: DrawScope.() -> Unit = remember(glowColor) {
        {
            // The glow is a circle centered on the card's top-right corner with a radius equal to
            // the card height. Example: a 340×200 px card gets a 200 px circle at (340, 0), which
            // tints the upper end corner. The lambda is remembered on glowColor, so drawBehind
            // gets the same instance across recompositions.
            drawCircle(
                color = glowColor,
                radius = size.height,
                center = Offset(size.width, 0f),
            )
        }
    }
    // Order matters here. The shadow is drawn outside the clip. The background is drawn first. The
    // clip then limits the glow to HeroShape. The border and content are drawn over the glow. The
    // final padding adds inner spacing only.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .scoringShadow(HeroElevation, HeroShape)
            .background(ScoringColors.HeroBackground, HeroShape)
            .clip(HeroShape)
            .drawBehind(drawGlow)
            .border(1.dp, ScoringColors.HeroBorder, HeroShape)
            .padding(20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(Res.string.scoring_total_label),
                    style = scoringTextStyle(12, 16, FontWeight.Medium, ScoringColors.LabelText),
                )
                Image(
                    painter = painterResource(Res.drawable.ic_star),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(ScoringColors.Highlight),
                )
            }
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The total and unit share a first baseline. The 38sp number uses a line height
                // equal to its size, which keeps the row compact.
                Text(
                    text = localizeDigits(totalPoints.toString()),
                    modifier = Modifier.alignBy(FirstBaseline),
                    maxLines = 1,
                    style = scoringTextStyle(38, 38, FontWeight.Bold, ScoringColors.Highlight, (-1.52).sp),
                )
                // The unit text can shrink and ellipsize, while the number is never squeezed. A
                // very large total keeps its full digits and the unit gives way.
                Text(
                    text = stringResource(Res.string.scoring_points_unit),
                    modifier = Modifier
                        .alignBy(FirstBaseline)
                        .weight(1f, fill = false),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = scoringTextStyle(14, 20, FontWeight.Normal, ScoringColors.UnitText),
                )
            }
            Text(
                text = stringResource(Res.string.scoring_total_description),
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                style = scoringTextStyle(12, 20, FontWeight.Normal, ScoringColors.SecondaryText),
            )
        }
        Image(
            painter = painterResource(Res.drawable.scoring_hero),
            contentDescription = null,
            modifier = Modifier.size(width = 105.dp, height = 114.dp),
        )
    }
}

/**
 * Shows today's tasks in one card: completed tasks first under a check header, then pending tasks
 * under a task-icon header, with a dashed line between the groups when both exist. It shows an
 * empty message when there are no tasks at all.
 */
@Composable
fun TaskList(
    tasks: List<DailyProgressTaskDto>,
    onTaskClick: (AppFeature) -> Unit,
) {
    // filter keeps the server order inside each group. Each task lands in exactly one of the two
    // lists, since both lists test the same flag.
    val completed = tasks.filter { it.completedToday }
    val pending = tasks.filter { !it.completedToday }
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        paddedText(stringResource(Res.string.scoring_tasks_section))
        // The card's clip applies SectionShape to its children as well, so task row ripples and
        // the separator stay inside the rounded corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .scoringCard()
                .clip(SectionShape),
        ) {
            if (completed.isNotEmpty()) {
                Column(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)) {
                    TaskSectionHeader(
                        title = stringResource(Res.string.scoring_tasks_completed),
                        color = ScoringColors.CompletedHeader,
                    ) {
                        Icon(
                            imageVector = Icons.Rounded.Check,
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = ScoringColors.CompletedHeader,
                        )
                    }
                    Column(
                        modifier = Modifier.padding(top = 10.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        completed.forEach { item ->
                            DailyTaskItem(dto = item, onAction = onTaskClick)
                        }
                    }
                }
            }
            // The separator appears only when there is something on both sides. A list with only
            // completed or only pending tasks has no divider.
            if (completed.isNotEmpty() && pending.isNotEmpty()) {
                // Dashed separator between completed and pending tasks.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 4.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .drawBehind {
                            // The line runs through the vertical middle of the 1dp box with a
                            // stroke as thick as the box. The dash pattern is 8 px drawn, then 8
                            // px gap, in pixels rather than dp.
                            drawLine(
                                color = ScoringColors.CardBorder,
                                start = Offset(0f, size.height / 2),
                                end = Offset(size.width, size.height / 2),
                                strokeWidth = size.height,
                                pathEffect = PathEffect.dashPathEffect(floatArrayOf(8f, 8f)),
                            )
                        },
                )
            }
            if (pending.isNotEmpty()) {
                Column(modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp)) {
                    TaskSectionHeader(
                        title = stringResource(Res.string.scoring_tasks_pending),
                        color = ScoringColors.MutedText,
                    ) {
                        Image(
                            painter = painterResource(Res.drawable.ic_task),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            colorFilter = ColorFilter.tint(ScoringColors.MutedText),
                        )
                    }
                    Column(
                        modifier = Modifier.padding(top = 10.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        pending.forEach { item ->
                            DailyTaskItem(dto = item, onAction = onTaskClick)
                        }
                    }
                }
            }
            // This check uses the full list. When tasks is empty both groups above are skipped, so
            // the message is the only content in the card.
            if (tasks.isEmpty()) {
                EmptyState(
                    stringResource(Res.string.scoring_tasks_empty),
                    Modifier
                        .fillMaxWidth()
                        .padding(20.dp),
                )
            }
        }
    }
}

/**
 * Shows a group heading: the caller's icon slot, then the title in bold at the given color. The
 * caller supplies an icon tinted to match.
 */
@Composable
fun TaskSectionHeader(title: String, color: Color, icon: @Composable () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon()
        Text(
            text = title,
            style = scoringTextStyle(12, 16, FontWeight.Bold, color),
        )
    }
}

/**
 * Shows today's progress sentence with both numbers in bold highlight color, and a button that
 * calls onOpenWeeklyReport. The numbers are localized before formatting, so the search below looks
 * for the same digits that appear in the formatted text.
 */
@Composable
fun PointsRangeText(earnedToday: Int, maxPointsToday: Int, onOpenWeeklyReport: () -> Unit) {
    val earnedText = localizeDigits(earnedToday.toString())
    val maxText = localizeDigits(maxPointsToday.toString())
    val text = stringResource(Res.string.scoring_today_progress, earnedText, maxText)
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val highlight = SpanStyle(color = ScoringColors.Highlight, fontWeight = FontWeight.Bold)
        // Highlight both numbers inside the formatted sentence.
        val annotated = buildAnnotatedString {
            // Each number is searched for from the cursor onward, so the second search starts
            // after the first match. Example: for text "Earned 12 of 40" the plain part "Earned "
            // is added, "12" is bolded and the cursor moves to 9; then " of " is added, "40" is
            // bolded and the cursor moves to 15. A number that is not found is skipped, and its
            // text stays in the plain remainder.
            var cursor = 0
            for (part in listOf(earnedText, maxText)) {
                val index = text.indexOf(part, cursor)
                if (index >= 0) {
                    append(text.substring(cursor, index))
                    withStyle(highlight) {
                        append(part)
                    }
                    cursor = index + part.length
                }
            }
            // Whatever follows the last highlighted number, or the whole sentence if neither
            // number was found, is appended unstyled.
            append(text.substring(cursor))
        }
        Text(
            text = annotated,
            textAlign = TextAlign.Center,
            style = scoringTextStyle(12, 20, FontWeight.Normal, ScoringColors.SecondaryText),
        )
        // widthIn is applied before fillMaxWidth, so the button fills the width up to 320dp and
        // stays centered on wider screens.
        scoringButton(
            onClick = onOpenWeeklyReport,
            modifier = Modifier
                .widthIn(max = 320.dp)
                .fillMaxWidth(),
        ) {
            Text(text = stringResource(Res.string.scoring_weekly_report))
        }
    }
}

/**
 * Shows one daily task with styles that depend on completion, and makes the row clickable when one
 * of its activity types maps to an app feature.
 */
@Composable
fun DailyTaskItem(
    dto: DailyProgressTaskDto,
    onAction: (AppFeature) -> Unit,
) {
    val done = dto.completedToday
    // Completed tasks show the points actually earned today. Pending tasks show the points one
    // action would give. Example: pointsToday 20 with pointsPerAction 10 shows 20 once done and 10
    // before.
    val points = if (done) dto.pointsToday else dto.pointsPerAction
    val types = dto.activityTypes
    // Tasks covering both exercises and podcasts open the combined contents section.
    val feature = if (types.contains("EXERCISE") && types.contains("PODCAST")) {
        AppFeature.Contents
    } else {
        // If the task does not have both EXERCISE and PODCAST, the first recognized type in list
        // order decides the destination. ["UNKNOWN", "HABIT", "CHAT"] opens Habits. A list with no
        // recognized type gives null.
        types.firstNotNullOfOrNull { type ->
            when (type) {
                "EXERCISE" -> AppFeature.Exercise
                "TRACKER" -> AppFeature.Tracker
                "CBT" -> AppFeature.Cbt
                "CHAT" -> AppFeature.Chat
                "TEST" -> AppFeature.Tests
                "HABIT" -> AppFeature.Habits
                "PODCAST" -> AppFeature.Podcast
                "THERAPY_BOOKING" -> AppFeature.Therapists
                "JOURNALING" -> AppFeature.Journaling
                else -> null
            }
        }
    }
    // Completed rows get the completed background and no border; pending rows get a 1dp border.
    // The clip comes before clickable, so the press ripple follows CardShape. The padding comes
    // after clickable, so the whole row including its inner padding takes taps. With feature null
    // no clickable modifier is added and the row is inert.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                if (done) ScoringColors.CompletedCardBackground else ScoringColors.CardBackground,
                CardShape,
            )
            .then(if (done) Modifier else Modifier.border(1.dp, ScoringColors.CardBorder, CardShape))
            .clip(CardShape)
            .then(if (feature != null) Modifier.clickable { onAction(feature) } else Modifier)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(
                    if (done) ScoringColors.CompletedIconBackground else ScoringColors.IconBackground,
                    CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The badge shows a check for done tasks and the task icon for pending ones, on
            // different circle backgrounds.
            if (done) {
                Icon(
                    imageVector = Icons.Rounded.Check,
                    contentDescription = null,
                    modifier = Modifier.size(15.dp),
                    tint = ScoringColors.CompletedIcon,
                )
            } else {
                Image(
                    painter = painterResource(Res.drawable.ic_task),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp),
                    colorFilter = ColorFilter.tint(ScoringColors.PendingIcon),
                )
            }
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                text = cleanTitle(dto.title),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = scoringTextStyle(
                    14,
                    20,
                    FontWeight.Bold,
                    if (done) ScoringColors.CompletedTitle else ScoringColors.TitleText,
                ),
            )
            if (dto.description.isNotBlank()) {
                Text(
                    text = dto.description,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = scoringTextStyle(
                        12,
                        16,
                        if (done) FontWeight.Normal else FontWeight.Medium,
                        if (done) ScoringColors.CompletedDescription else ScoringColors.DescriptionText,
                    ),
                )
            }
        }
        Box(
            modifier = Modifier
                .background(
                    if (done) ScoringColors.CompletedChipBackground else ScoringColors.ChipBackground,
                    ChipShape,
                )
                .padding(horizontal = 8.dp, vertical = 4.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The chip shows the value chosen above, localized, and switches to completed colors
            // when the task is done.
            Text(
                text = stringResource(Res.string.scoring_task_points, localizeDigits(points.toString())),
                style = scoringTextStyle(
                    12,
                    16,
                    FontWeight.Bold,
                    if (done) ScoringColors.CompletedPoints else ScoringColors.ChipText,
                ),
            )
        }
    }
}

/**
 * The top-level scoring screen: a fixed top bar with the back action, and below it a scrolling
 * column with the tab row and the selected tab's content. Navigation callbacks go straight to
 * WeeklyReportScreen. The other two tabs take none.
 */
@Composable
fun ScoringRoute(
    onBack: () -> Unit,
    onOpenWeeklyReport: () -> Unit,
    onOpenTask: (AppFeature) -> Unit,
) {
    // rememberSaveable keeps the selected tab across configuration changes and state restoration.
    // Index 0 is the first tab.
    var selected by rememberSaveable { mutableIntStateOf(0) }
    // The tab order here must match the when below: 0 points, 1 guide, 2 gifts.
    val tabs = listOf(
        stringResource(Res.string.scoring_tab_points),
        stringResource(Res.string.scoring_tab_guide),
        stringResource(Res.string.scoring_tab_gifts),
    )
    Column(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        AppTopBar(
            stringResource(Res.string.scoring_title),
            Modifier.padding(horizontal = 16.dp),
            onBack,
            containerColor = ScoringColors.ScreenBackground,
        )
        // The tab row and the tab content scroll together inside this column, and the top bar
        // stays outside it. Tab screens are plain Columns, which fit in a vertically scrolling
        // parent.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            TabRow(items = tabs, selectedIndex = selected, onSelect = { selected = it })
            // Any index other than 0 or 1 shows ScoringScreen, so 2 and any unexpected value both
            // land on gifts.
            when (selected) {
                0 -> WeeklyReportScreen(onOpenWeeklyReport = onOpenWeeklyReport, onOpenTask = onOpenTask)
                1 -> ScoringGuideScreen()
                else -> ScoringScreen()
            }
        }
    }
}

/**
 * A segmented tab bar. Tabs share the width equally, the selected one gets its own shadow and
 * background, and a tap reports the tab's index through onSelect. The caller owns the selection.
 */
@Composable
fun TabRow(
    items: List<String>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val rowShape = RoundedCornerShape(20.dp)
    val tabShape = RoundedCornerShape(16.dp)
    val description = stringResource(Res.string.scoring_tabs_description)
    // The row gets one content description for the whole control. With mergeDescendants = false,
    // each tab's text stays a separate accessibility node.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false) { contentDescription = description }
            .scoringShadow(TabRowElevation, rowShape)
            .background(ScoringColors.TabRowBackground, rowShape)
            .border(1.dp, ScoringColors.TabRowBorder, rowShape)
            .padding(horizontal = 4.dp, vertical = 8.dp),
    ) {
        items.forEachIndexed { index, title ->
            val selected = index == selectedIndex
            // The remember is keyed by position inside the loop, so each tab index keeps its own
            // interaction source across recompositions as long as the number of items stays the
            // same.
            val interactionSource = remember { MutableInteractionSource() }
            // weight(1f) splits the row evenly: three tabs each get a third. The click has no
            // indication, so taps show no ripple and the selected background is the only visual
            // feedback.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp)
                    .then(
                        if (selected) {
                            Modifier
                                .scoringShadow(SelectedTabElevation, tabShape)
                                .background(ScoringColors.TabSelectedBackground, tabShape)
                        } else {
                            Modifier
                        },
                    )
                    .clickable(interactionSource = interactionSource, indication = null) { onSelect(index) },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = title,
                    maxLines = 1,
                    style = scoringTextStyle(
                        14,
                        20,
                        FontWeight.Bold,
                        if (selected) ScoringColors.TabSelectedText else ScoringColors.TabText,
                    ),
                )
            }
        }
    }
}
