/*
 * Builds the journaling screens in Compose: a home screen that gates writing and voice entry
 * behind a free-prompt check, a paged history list, an analysis result view, and the small cards
 * and banners these share. Screens get their state from Koin-provided view models, collect each
 * flow as Compose state and recompose when it changes. The home screen combines unusedFlags, the
 * user's subscription and the free-preview availability. From these it picks the banners, whether
 * the teasers appear, and whether the action buttons open a subscription dialog.
 * resolvePromptAvailability turns the remote free-preview response into the PromptAvailability
 * value that these checks compare against.
 */
@file:JvmName("JournalingScreens")

package journaling.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.generated.resources.*
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.ui.components.AppBadge
import app.ui.components.AppIconButton
import app.ui.components.AppTopBar
import app.ui.components.EmptyState
import app.ui.components.ErrorState
import app.ui.components.ErrorType
import app.ui.components.LoadingIndicator
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import app.ui.effects.KeyedLaunchedEffect
import app.ui.icons.AppIcons
import app.ui.paywall.SubscriptionDialog
import com.cyvonix.app.features.journaling.data.dto.AnalysisResultDto
import com.cyvonix.app.features.journaling.data.dto.JournalingPromptTeaserDto
import journaling.remote.JournalingRemoteSource
import app.auth2.ApiResult.Success
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Stacks the result in one scrolling column. The headline card always comes first, followed by
 * either the subscription card or the analysis and an optional trend button. A null onTrend hides
 * the trend button; showAnalysisResultScreen passes null whenever isLoaded is true.
 */
@Composable
fun showAnalysisResult(
    result: AnalysisResultDto,
    headline: String,
    chartHeight: Float,
    onTrend: (() -> Unit)?,
    onSubscribe: () -> Unit,
) {
    // Padding placed after verticalScroll lands inside the scrolled content, so the 24dp gap shows
    // after the last item rather than shrinking the viewport.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        JournalingCard {
            Text(
                text = headline,
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.subtitle,
            )
        }
        if (result.isLocked) {
            // Locked results only offer the subscription card
            showSubscribeButton(onSubscribe)
        } else {
            // An empty Modifier is passed, so only chartHeight shapes the analysis from here.
            showAnalysis(result, Modifier, chartHeight)
            if (onTrend != null) {
                PrimaryButton(onClick = onTrend, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(Res.string.journaling_view_trend))
                }
            }
        }
    }
}

/**
 * Draws a heading and one tappable row per teaser; tapping a row reports that teaser's course slug
 * through onOpenCourse.
 */
@Composable
fun showPromptTeasers(
    teasers: List<JournalingPromptTeaserDto>,
    onOpenCourse: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // With no teasers nothing is emitted, not even the title and subtitle.
    if (teasers.isEmpty()) return
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = stringResource(Res.string.journaling_teasers_title),
                color = colors.textPrimary,
                style = typography.title,
            )
            Text(
                text = stringResource(Res.string.journaling_teasers_subtitle),
                color = colors.textSecondary,
                style = typography.caption,
            )
        }
        // Every teaser is composed at once inside a plain Column rather than lazily. Clip comes
        // before background and clickable so the fill and the ripple stay inside the 14dp corners.
        // Padding comes last so the touch area includes it.
        teasers.forEach { teaser ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(colors.surface)
                    .border(1.dp, colors.outline, RoundedCornerShape(14.dp))
                    .clickable { onOpenCourse(teaser.course.slug) }
                    .padding(horizontal = 14.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text whatever width the 18dp chevron leaves, so long
                // prompts ellipsize instead of pushing the icon out.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    Text(
                        text = teaser.prompt,
                        color = colors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typography.subtitle,
                    )
                    // The course title is filled into the resource's format argument. A 999dp
                    // corner radius is larger than half of any chip height, so both ends render as
                    // full semicircles.
                    Text(
                        text = stringResource(Res.string.journaling_teaser_course, teaser.course.title),
                        modifier = Modifier
                            .border(1.dp, colors.primary.main, RoundedCornerShape(999.dp))
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                        color = colors.primary.main,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typography.caption.copy(fontSize = 11.sp),
                    )
                }
                Icon(
                    imageVector = AppIcons.ChevronRight,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = colors.textMuted,
                )
            }
        }
    }
}

/**
 * A tinted note row. The primary colour at 8% alpha forms the fill, and the dark primary is used
 * for the text.
 */
@Composable
fun showInfoBanner(text: String, modifier: Modifier = Modifier) {
    val colors = LocalAppColors.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(colors.primary.main.copy(alpha = 0.08f))
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // With Top alignment, the 2dp top padding nudges the icon down to sit level with the first
        // line of 22sp-high text when the message wraps.
        Icon(
            imageVector = AppIcons.Check,
            contentDescription = null,
            modifier = Modifier.padding(top = 2.dp).size(18.dp),
            tint = colors.primary.main,
        )
        Text(
            text = text,
            color = colors.primary.dark,
            style = LocalAppTypography.current.body.copy(lineHeight = 22.sp),
        )
    }
}

/**
 * Wraps showEntryRow with an optional badge. A null or blank badge adds no top padding and no
 * badge, while any other text adds 12dp above the row and overlays the badge.
 */
@Composable
fun showEntryCard(title: String, subtitle: String, badge: String?, onClick: () -> Unit) {
    val hasBadge = !badge.isNullOrBlank()
    // Leaves room above the row for the badge
    Box(modifier = Modifier.fillMaxWidth().padding(top = if (hasBadge) 12.dp else 0.dp)) {
        showEntryRow(title, subtitle, onClick)
        if (hasBadge) {
            // Drawn after the row, so the badge sits on top of the row's top border at the start
            // edge; hasBadge already excludes null here, so the empty fallback is not reached.
            AppBadge(badge ?: "", Modifier.align(Alignment.TopStart))
        }
    }
}

/**
 * One bordered, clickable card row. The whole row and the trailing icon button both call the same
 * onClick, so either tap opens the entry.
 */
@Composable
fun showEntryRow(title: String, subtitle: String, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val shape = LocalAppShapes.current.card
    // The two padding calls stack: 20dp top, 16dp bottom and 8dp on each side. The extra top space
    // keeps the title clear of a badge overlaid by showEntryCard.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .border(1.dp, colors.outline, shape)
            .clickable(onClick = onClick)
            .padding(top = 20.dp, bottom = 16.dp)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = painterResource(Res.drawable.ic_journal_entry),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            colorFilter = ColorFilter.tint(colors.secondary.main),
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Text(text = title, color = colors.textStrong, style = typography.title)
            Text(text = subtitle, color = colors.textMuted, style = typography.caption)
        }
        // This overrides the row's Top alignment for the button alone, centring it against the
        // taller text column.
        AppIconButton(onClick = onClick, modifier = Modifier.align(Alignment.CenterVertically)) {
            Icon(imageVector = AppIcons.ChevronRight, contentDescription = null)
        }
    }
}

/**
 * One check-icon bullet with body text. Top alignment keeps the icon at the first line when the
 * text wraps.
 */
@Composable
fun showFeatureBullet(text: String) {
    val colors = LocalAppColors.current
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            imageVector = AppIcons.Check,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = colors.primary.main,
        )
        Text(
            text = text,
            color = colors.textBody,
            textAlign = TextAlign.Start,
            style = LocalAppTypography.current.body.copy(lineHeight = 22.sp),
        )
    }
}

/**
 * Shows the three fixed feature bullets from string resources on a panel of the light primary
 * colour at 35% alpha.
 */
@Composable
fun showFeatureList() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(LocalAppColors.current.primary.light.copy(alpha = 0.35f))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        showFeatureBullet(stringResource(Res.string.journaling_feature_1))
        showFeatureBullet(stringResource(Res.string.journaling_feature_2))
        showFeatureBullet(stringResource(Res.string.journaling_feature_3))
    }
}

/**
 * Shows the "today's prompt" label above the prompt text on the light secondary colour.
 */
@Composable
fun showPromptText(prompt: String, modifier: Modifier = Modifier) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(colors.secondary.light)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text(
            text = stringResource(Res.string.journaling_todays_prompt),
            color = colors.secondary.dark,
            style = typography.caption,
        )
        Text(text = prompt, color = colors.textPrimary, style = typography.subtitle)
    }
}

/**
 * Layers a gradient circle and an illustration in a fixed 100dp box. The circle spans 6dp to 89dp
 * horizontally, and the 72dp image offset by 20dp ends at 92dp, so both stay within the box.
 */
@Composable
fun showGradientBackdrop() {
    Box(Modifier.size(100.dp)) {
        // The gradient runs from secondary at 55% alpha to JournalingGradientEnd at the 72% mark,
        // and the final colour holds from there to the edge.
        Box(
            Modifier
                .offset(6.dp, 0.dp)
                .size(83.dp)
                .background(
                    Brush.linearGradient(
                        0f to LocalAppColors.current.secondary.main.copy(alpha = 0.55f),
                        0.72f to JournalingGradientEnd,
                    ),
                    CircleShape,
                ),
        )
        Image(
            painter = painterResource(Res.drawable.journaling_illustration),
            contentDescription = null,
            modifier = Modifier.offset(20.dp, 20.dp).size(72.dp),
        )
    }
}

/**
 * Picks one of four views from the paginator state, checked in this order: loading until
 * initialized, an error only when there are no items, an empty message, then the list. An error
 * while items exist still shows the list.
 */
@Composable
fun showJournalHistoryScreen(onOpen: (Int) -> Unit, onBack: () -> Unit) {
    val viewModel = koinViewModel<JournalHistoryViewModel>()
    val historyState by viewModel.paginator.state.collectAsState()
    // Used for every entry whose title is null.
    val untitledLabel = stringResource(Res.string.journaling_history_untitled)
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        AppTopBar(title = stringResource(Res.string.journaling_history_title), onBack = onBack)
        if (!historyState.isInitialized) {
            LoadingIndicator(Modifier.padding(top = 24.dp))
        } else if (historyState.hasError && historyState.items.isEmpty()) {
            ErrorState(type = ErrorType.Generic, onRetry = viewModel::retry)
        } else if (historyState.items.isEmpty()) {
            EmptyState(message = stringResource(Res.string.journaling_history_empty))
        } else {
            LazyColumn(
                contentPadding = PaddingValues(top = 8.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Each card passes the entry's Int id to onOpen.
                items(historyState.items) { entry ->
                    showEntryCard(
                        title = entry.title ?: untitledLabel,
                        subtitle = entry.dateLabel,
                        badge = entry.badge,
                        onClick = { onOpen(entry.id) },
                    )
                }
            }
        }
    }
}

/**
 * Home screen. The free-prompt rules only apply when isFreeUser is true, which needs unusedFlags
 * of 0 or less, a loaded user and a subscription that is not active; a null subscription counts as
 * not active. For example, unusedFlags = 2 makes hasFlags true and isFreeUser false, so the prompt
 * can show, teasers are hidden and no paywall logic applies.
 */
@Composable
fun showJournalingScreen(
    onWrite: () -> Unit,
    onVoice: () -> Unit,
    onHistory: () -> Unit,
    onTrend: () -> Unit,
    onSubscribe: () -> Unit,
    onBack: () -> Unit,
    onOpen: (String) -> Unit,
    unusedFlags: Int,
    prompt: String,
) {
    val viewModel = koinViewModel<JournalingHomeViewModel>()
    val user by viewModel.user.collectAsState()
    val freePreview by viewModel.freePreview.collectAsState()
    val teasers by viewModel.teasers.collectAsState()
    // Both flags live only in remember, so they reset when the screen leaves composition.
    // paywallDismissed stops the automatic dialog from returning after it is closed, and
    // showPaywall drives the dialog opened by the action buttons.
    var paywallDismissed by remember { mutableStateOf(false) }
    var showPaywall by remember { mutableStateOf(false) }
    val hasFlags = unusedFlags > 0
    val isFreeUser = !hasFlags && user != null && user?.subscription?.isActive != true
    // Runs again whenever isFreeUser changes, and asks for a fresh free preview only when it is
    // true. While the user is still null, no refresh happens.
    KeyedLaunchedEffect(isFreeUser) {
        if (isFreeUser) viewModel.refreshFreePreview()
    }
    // Both flags are false for anyone who is not a free user, whatever freePreview holds.
    val promptUnavailable = isFreeUser && freePreview == PromptAvailability.Unavailable
    val promptUsed = isFreeUser && freePreview == PromptAvailability.Used
    // Once the free prompt is used, writing opens the paywall instead
    val onWriteClick = {
        if (promptUsed) {
            showPaywall = true
        } else {
            onWrite()
        }
    }
    // Mirrors the write action: once the free prompt is used, voice also opens the paywall.
    val onVoiceClick = {
        if (promptUsed) {
            showPaywall = true
        } else {
            onVoice()
        }
    }
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        AppTopBar(title = stringResource(Res.string.journaling_title), onBack = onBack)
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            showGradientBackdrop()
            // The prompt card needs both hasFlags and a non-blank prompt, so free users never see
            // it.
            if (hasFlags && !prompt.isBlank()) {
                showPromptText(prompt)
            }
            Text(
                text = stringResource(Res.string.journaling_headline),
                color = colors.primary.dark,
                style = typography.headline,
            )
            Text(
                text = stringResource(Res.string.journaling_subtitle),
                color = colors.textSubtle,
                textAlign = TextAlign.Center,
                style = typography.body,
            )
            // Available and Used each get their own banner. Unavailable gets none here and is
            // handled by the dialog below.
            if (isFreeUser && freePreview == PromptAvailability.Available) {
                showInfoBanner(stringResource(Res.string.journaling_free_prompt_available))
            } else if (promptUsed) {
                showInfoBanner(stringResource(Res.string.journaling_free_prompt_used))
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.Top,
            ) {
                JournalingActionButton(
                    text = stringResource(Res.string.journaling_voice),
                    icon = Res.drawable.ic_voice,
                    onClick = onVoiceClick,
                )
                JournalingActionButton(
                    text = stringResource(Res.string.journaling_write),
                    icon = Res.drawable.ic_write,
                    onClick = onWriteClick,
                )
            }
            SecondaryButton(
                text = stringResource(Res.string.journaling_trend),
                onClick = onTrend,
                leadingIcon = { Icon(imageVector = AppIcons.TrendingUp, contentDescription = null) },
            )
            SecondaryButton(
                text = stringResource(Res.string.journaling_history_button),
                onClick = onHistory,
                leadingIcon = { Icon(imageVector = AppIcons.History, contentDescription = null) },
            )
            // Teasers appear only when hasFlags is false.
            if (!hasFlags) {
                showPromptTeasers(teasers, onOpen)
            }
            showFeatureList()
        }
    }
    // At most one dialog shows, and the one opened by a tap wins. The automatic dialog appears for
    // a free user whose prompt is Unavailable until closed. Closing it also calls onBack, so the
    // user leaves the screen instead of staying without a prompt.
    if (showPaywall) {
        SubscriptionDialog(
            onDismiss = { showPaywall = false },
            onSubscribe = {
                showPaywall = false
                onSubscribe()
            },
        )
    } else if (promptUnavailable && !paywallDismissed) {
        SubscriptionDialog(
            onDismiss = {
                paywallDismissed = true
                onBack()
            },
            onSubscribe = {
                paywallDismissed = true
                onSubscribe()
            },
        )
    }
}

/**
 * The view model key includes resultId, so each result gets its own instance, and the same id is
 * passed as a parameter. isLoaded true gives a 240 chart height and no trend button, while false
 * gives 320 and shows the button.
 */
@Composable
fun showAnalysisResultScreen(
    resultId: Int,
    onBack: () -> Unit,
    onTrend: () -> Unit,
    isLoaded: Boolean,
    onSubscribe: () -> Unit,
) {
    val viewModel = koinViewModel<UserProfileViewModel>(
        key = "journal-result-$resultId",
        parameters = { parametersOf(resultId) },
    )
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        AppTopBar(title = stringResource(Res.string.journaling_title), onBack = onBack)
        // Loading wins. A result is shown only when not failed and non-null, so a failure or a
        // missing result both lead to the error view, whose retry calls loadProfile.
        if (state.loading) {
            LoadingIndicator(Modifier.padding(top = 24.dp))
        } else if (!state.failed && state.result != null) {
            showAnalysisResult(
                state.result!!,
                stringResource(Res.string.journaling_result_greeting, state.firstName),
                if (isLoaded) 240f else 320f,
                if (!isLoaded) onTrend else null,
                onSubscribe,
            )
        } else {
            ErrorState(type = ErrorType.Generic, onRetry = viewModel::loadProfile)
        }
    }
}

/**
 * Wraps a full-width unlock button in a JournalingCard; the caller's modifier applies to the card.
 */
@Composable
fun showSubscribeButton(onSubscribe: () -> Unit, modifier: Modifier = Modifier) {
    JournalingCard(modifier) {
        Button(onClick = onSubscribe, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(Res.string.journaling_unlock_analysis))
        }
    }
}

/**
 * Suspends on fetchFreePreview and maps the outcome. The limit is checked before remaining: limit
 * 0 gives Unavailable even with remaining 5, limit 3 with remaining 1 gives Available, and limit 3
 * with remaining 0 gives Used. Any result other than Success also gives Unavailable.
 */
suspend fun resolvePromptAvailability(source: JournalingRemoteSource): PromptAvailability {
    val preview = source.fetchFreePreview()
    return when (preview) {
        is Success -> when {
            preview.value.limit <= 0 -> PromptAvailability.Unavailable
            preview.value.remaining > 0 -> PromptAvailability.Available
            else -> PromptAvailability.Used
        }
        else -> PromptAvailability.Unavailable
    }
}
