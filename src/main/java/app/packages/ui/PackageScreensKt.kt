/*
 * Builds the package home screen and the smaller composables it is made of: a greeting header, a
 * banner pager, the active program path, quick actions, the current roadmap step, daily tasks,
 * habits and a stack of modal sheets. PackageHomeScreen reads PackageViewModel's uiState and turns
 * each field into content or an overlay, and taps go back either to the view model or to the
 * navigation callbacks. DispatchPackageClick maps an action-type string to one of those callbacks,
 * or it sets pendingIntro, and the screen then shows an intro sheet before navigating.
 * handlePackageItemClick does the same for the items of a program day. The sheets and dialogs are
 * gated against each other, so a celebration, a tracker or a notice holds back the recommendation
 * dialog.
 */
package app.packages.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.celebration.DailyProgressCelebration
import app.coachmark.CoachMark
import app.coachmark.CoachMarkOverlay
import app.coachmark.rememberCoachMarkSteps
import app.packages.ui2.DayNodeSheet
import app.packages.ui2.RecommendedPackageDialog
import app.packages.ui2.packagePath
import app.resources.*
import app.ixvarex.IxvaRexStore
import app.user.remote.Monitor
import app.celebration.HabitRewardTrigger
import app.tasks.DailyTask
import app.tasks.isOptional
import app.theme.AppTheme
import app.ui.components.ErrorType
import app.ui.components.ErrorView
import app.ui.components.IxvaRexSheet
import app.ui.components.LoadingView
import app.ui.components.NetworkImage
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import app.ui.icons.AppVectors
import app.ui.image.DrawableImage
import app.ui.lifecycle.OnResumeEffect
import app.ui.text.localizeDigits
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalAppTypography
import coil3.compose.AsyncImage
import com.cyvonix.app.features.home.data.dto.RoadmapStepDto
import com.cyvonix.app.features.home.data.dto.TrackerQuestionDto
import com.cyvonix.app.features.packages.data.dto.PackageCompanionOptionDto
import com.cyvonix.app.features.packages.data.dto.PackageDayItemDto
import com.cyvonix.app.features.packages.data.dto.PackageDayNodeDto
import com.cyvonix.app.features.packages.data.dto.PackageSummaryDto
import java.util.Locale
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * Shows one square action tile with a 64dp icon over a single-line label that is ellipsized when
 * it is too long; the caller's modifier carries the weight that sizes the tile inside its row.
 */
@Composable
fun QuickActionTile(label: String, icon: DrawableResource, onClick: () -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier
            .clip(LocalAppShapes.current.medium)
            .clickable(onClick = onClick)
            .padding(vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DrawableImage(icon, label, Modifier.size(64.dp), ContentScale.Fit)
        Text(
            text = label,
            color = LocalAppColors.current.textTertiary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.labelSmall,
        )
    }
}

/**
 * Shows banner slides in a horizontal pager with dot indicators. A list of exactly one slide skips
 * the pager and the dots, and the home screen only calls this when the list is not empty.
 */
@Composable
fun PackageBannerList(slides: List<HomeBannerSlide>) {
    if (slides.size == 1) {
        BannerSlide(slides[0])
        return
    }
    // Start on a random slide so every banner gets exposure.
    val initialPage = remember { slides.indices.randomOrNull() ?: 0 }
    // The page-count lambda reads slides.size on each use, so the pager follows a list that grows
    // or shrinks without making a new state.
    val pagerState = rememberPagerState(initialPage = initialPage) { slides.size }
    LaunchedEffect(pagerState) {
        // Scrolls again to the remembered random page once the pager state exists, so the first
        // page shown matches initialPage.
        pagerState.scrollToPage(initialPage)
    }
    LaunchedEffect(pagerState, slides.size) {
        // If the list shrinks below the current page (for example from 4 slides to 2 while page 3
        // is showing), the pager is sent back to page 0 so slides[page] is never read out of
        // range.
        if (pagerState.currentPage >= slides.size) {
            pagerState.scrollToPage(0)
        }
    }
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        HorizontalPager(state = pagerState, pageSpacing = 12.dp) { page ->
            BannerSlide(slides[page])
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
        ) {
            // Draws one indicator for each slide; the current page gets an 18dp pill and every
            // other page gets a 6dp dot in the outline color.
            repeat(slides.size) { index ->
                val selected = index == pagerState.currentPage
                Box(
                    Modifier
                        .height(6.dp)
                        .width(if (selected) 18.dp else 6.dp)
                        .clip(CircleShape)
                        .background(
                            if (selected) LocalAppColors.current.primary.main else LocalAppColors.current.outline,
                        ),
                )
            }
        }
    }
}

/**
 * Shows one banner card: a tinted gradient backdrop, the image on the start side and the title,
 * description and an action hint on the end side. Only clickable slides react to taps.
 */
@Composable
fun BannerSlide(slide: HomeBannerSlide) {
    val shape = RoundedCornerShape(16.dp)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(AppTheme.colors.cardBackground)
            .border(1.dp, AppTheme.colors.border, shape)
            .then(if (slide.clickable) Modifier.clickable(onClick = slide.onClick) else Modifier),
    ) {
        // The gradient fades the primary color from 20% alpha at the start edge to fully
        // transparent at 68% of the width, which tints only the image side.
        Box(
            Modifier
                .matchParentSize()
                .background(
                    Brush.horizontalGradient(
                        0f to AppTheme.colors.primary.main.copy(alpha = 0.2f),
                        0.36f to AppTheme.colors.primary.main.copy(alpha = 0.08f),
                        0.68f to Color.Transparent,
                        1f to Color.Transparent,
                    ),
                ),
        )
        Row(
            modifier = Modifier.fillMaxWidth().heightIn(min = 152.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image column takes a 0.42 weight against the text's 1f, capped at 176dp, so on
            // wide screens the text column gets the extra space.
            Box(
                modifier = Modifier
                    .weight(0.42f)
                    .widthIn(max = 176.dp)
                    .padding(horizontal = 8.dp, vertical = 12.dp),
                contentAlignment = Alignment.Center,
            ) {
                AsyncImage(
                    model = slide.image,
                    contentDescription = slide.title,
                    modifier = Modifier.fillMaxWidth().heightIn(max = 136.dp),
                    contentScale = ContentScale.Fit,
                )
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Title and description are optional; a null value drops its Text completely, not
                // leaving an empty line.
                val title = slide.title
                if (title != null) {
                    Text(
                        text = title,
                        color = AppTheme.colors.primary.content,
                        style = AppTheme.typography.headlineSmall,
                    )
                }
                val subtitle = slide.description
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        color = AppTheme.colors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AppTheme.typography.bodyLarge,
                    )
                }
                // The "action" label and arrow appear only when the slide is clickable, which
                // matches whether the card has a click handler.
                if (slide.clickable) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(Res.string.banner_action),
                            color = AppTheme.colors.secondary.content,
                            style = AppTheme.typography.labelLarge,
                        )
                        Icon(
                            imageVector = AppVectors.arrowForward,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = AppTheme.colors.secondary.content,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows one daily task as a card with a round status mark, the title, a points line and an open
 * button. The mark reports its layout coordinates through onCheckboxPositioned, and the home
 * screen keeps them for coach marks.
 */
@Composable
fun DailyTaskRow(task: DailyTask, onOpen: () -> Unit, onCheckboxPositioned: (LayoutCoordinates) -> Unit) {
    val shape = RoundedCornerShape(16.dp)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(AppTheme.colors.cardBackground)
            .border(1.dp, AppTheme.colors.border, shape)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val statusLabel = stringResource(
            if (task.completedToday) Res.string.task_status_done else Res.string.task_status_pending,
        )
        val isDone = task.completedToday
        // onGloballyPositioned comes before clip and background, so the reported coordinates are
        // the full 28dp box of the status mark.
        Box(
            modifier = Modifier
                .size(28.dp)
                .onGloballyPositioned(onCheckboxPositioned)
                .clip(CircleShape)
                .background(if (isDone) AppTheme.colors.tertiary.main else Color.Transparent)
                .border(2.dp, if (isDone) AppTheme.colors.tertiary.main else AppTheme.colors.outline, CircleShape)
                .semantics { contentDescription = statusLabel },
            contentAlignment = Alignment.Center,
        ) {
            if (isDone) {
                Icon(
                    imageVector = AppVectors.check,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = AppTheme.colors.cardBackground,
                )
            }
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                text = task.title,
                color = AppTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.titleMedium,
            )
            // The points shown are capped at the target: pointsToday 5 with pointsPerAction 3
            // formats as 3 out of 3.
            val target = task.pointsPerAction
            val completed = task.pointsToday
            val progress = stringResource(
                Res.string.task_progress_format,
                localizeDigits((if (completed > target) target else completed).toString()),
                localizeDigits(target.toString()),
            )
            val optionalLabel = stringResource(Res.string.task_optional_label)
            // Optional tasks get the optional label after the progress text, joined with a middle
            // dot.
            Text(
                text = if (task.isOptional) progress + " \u00b7 " + optionalLabel else progress,
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.labelMedium,
            )
        }
        val openLabel = stringResource(Res.string.task_open)
        IconButton(
            onClick = onOpen,
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(AppTheme.colors.primary.container),
        ) {
            Icon(
                imageVector = AppVectors.arrowNext,
                contentDescription = openLabel,
                tint = AppTheme.colors.primary.main,
            )
        }
    }
}

/**
 * Shows the intake prompt: a title, an optional subtitle, a secondary and a primary action, hint
 * texts and a "more info" row. While isLoading is true only a spinner is shown.
 */
@Composable
fun PackageIntakeBlock(
    title: String,
    subtitle: String,
    isLoading: Boolean,
    isSubmitting: Boolean,
    onSecondaryAction: () -> Unit,
    onPrimaryAction: () -> Unit,
    onMoreInfo: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = LocalAppColors.current.primary.main, strokeWidth = 3.dp)
            }
        } else {
            Text(text = title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.titleLarge)
            // A blank subtitle is left out, not shown as an empty line.
            if (!subtitle.isBlank()) {
                Text(text = subtitle, color = AppTheme.colors.textSecondary, style = AppTheme.typography.bodyMedium)
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The secondary action is disabled during a submit, and the primary button shows
                // its loading state for the same flag, so neither can be fired twice.
                SecondaryButton(
                    onClick = onSecondaryAction,
                    modifier = Modifier.weight(1f),
                    enabled = !isSubmitting,
                ) {
                    Text(stringResource(Res.string.intake_secondary_button))
                }
                PrimaryButton(
                    onClick = onPrimaryAction,
                    modifier = Modifier.weight(1f),
                    loading = isSubmitting,
                ) {
                    Text(stringResource(Res.string.intake_primary_button))
                }
            }
            Text(
                text = stringResource(Res.string.intake_hint),
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.bodySmall,
            )
            Text(
                text = stringResource(Res.string.intake_note),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.bodySmall,
            )
            // During a submit the "more info" row is dimmed to half alpha and its click is turned
            // off. The click modifier sits inside the clip, so the ripple follows the rounded
            // shape.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp, bottom = 16.dp)
                    .alpha(if (isSubmitting) 0.5f else 1f)
                    .clip(AppTheme.shapes.medium)
                    .border(1.dp, AppTheme.colors.outline, AppTheme.shapes.medium)
                    .clickable(enabled = !isSubmitting, onClick = onMoreInfo)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DrawableImage(Res.drawable.ic_intake_action, null, Modifier.size(20.dp))
                Text(
                    text = stringResource(Res.string.intake_action),
                    color = AppTheme.colors.primary.content,
                    style = AppTheme.typography.labelLarge,
                )
            }
        }
    }
}

/**
 * Shows the companion card: image, title, subtitle and an arrow on a gradient from the primary
 * container color to gradientEnd. The whole card calls onClick.
 */
@Composable
fun PackageFooter(onClick: () -> Unit) {
    val shape = RoundedCornerShape(16.dp)
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(Brush.horizontalGradient(0f to colors.primary.container, 1f to colors.gradientEnd))
            .border(1.dp, colors.border, shape)
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(Res.drawable.companion_card_image),
            contentDescription = null,
            modifier = Modifier.size(72.dp).clip(RoundedCornerShape(16.dp)),
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = stringResource(Res.string.companion_card_title),
                color = colors.primary.content,
                style = LocalAppTypography.current.titleMedium,
            )
            Text(
                text = stringResource(Res.string.companion_card_subtitle),
                color = colors.textSecondary,
                style = LocalAppTypography.current.bodySmall,
            )
        }
        Box(
            modifier = Modifier.size(32.dp).clip(CircleShape).background(colors.primary.container),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = AppVectors.arrowNext,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = colors.primary.main,
            )
        }
    }
}

/**
 * Shows the daily tasks section with a header, a "see all" button and one DailyTaskRow for each
 * task. Each row's open and position callbacks are bound to its own task before they are passed
 * down.
 */
@Composable
fun DailyTaskList(
    tasks: List<DailyTask>,
    onSeeAll: () -> Unit,
    onOpenTask: (DailyTask) -> Unit,
    onTaskPositioned: (DailyTask, LayoutCoordinates) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(Res.string.daily_tasks_title),
                color = LocalAppColors.current.primary.content,
                style = LocalAppTypography.current.titleMedium,
            )
            TextButton(onClick = onSeeAll) {
                Text(stringResource(Res.string.see_all))
            }
        }
        Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
            // An empty task list still shows the header and the "see all" button.
            for (task in tasks) {
                DailyTaskRow(
                    task = task,
                    onOpen = { onOpenTask(task) },
                    onCheckboxPositioned = { coordinates -> onTaskPositioned(task, coordinates) },
                )
            }
        }
    }
}

/**
 * Shows the section title row with a "see all" text button at the far end.
 */
@Composable
fun PackageSectionHeader(onSeeAll: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(Res.string.home_section_title),
            color = LocalAppColors.current.textMuted,
            style = LocalAppTypography.current.bodyLarge,
        )
        TextButton(onClick = onSeeAll) {
            Text(stringResource(Res.string.see_all))
        }
    }
}

/**
 * Lays out six quick actions as two rows of three tiles, each with equal weight, and passes each
 * callback straight to its tile.
 */
@Composable
fun QuickActionsGrid(
    onJournaling: () -> Unit,
    onCbt: () -> Unit,
    onTests: () -> Unit,
    onPodcast: () -> Unit,
    onExercise: () -> Unit,
    onAdvisor: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            QuickActionTile(
                stringResource(Res.string.quick_action_journaling),
                Res.drawable.ic_journaling,
                onJournaling,
                Modifier.weight(1f),
            )
            QuickActionTile(
                stringResource(Res.string.quick_action_cbt),
                Res.drawable.ic_cbt,
                onCbt,
                Modifier.weight(1f),
            )
            QuickActionTile(
                stringResource(Res.string.quick_action_tests),
                Res.drawable.ic_tests,
                onTests,
                Modifier.weight(1f),
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            QuickActionTile(
                stringResource(Res.string.quick_action_podcast),
                Res.drawable.ic_podcast,
                onPodcast,
                Modifier.weight(1f),
            )
            QuickActionTile(
                stringResource(Res.string.quick_action_exercise),
                Res.drawable.ic_exercise,
                onExercise,
                Modifier.weight(1f),
            )
            QuickActionTile(
                stringResource(Res.string.quick_action_advisor),
                Res.drawable.ic_advisor,
                onAdvisor,
                Modifier.weight(1f),
            )
        }
    }
}

/**
 * Shows the greeting row with the profile button, then the companion pill and the notifications
 * bell with an unread badge.
 */
@Composable
fun HomeHeader(
    userName: String,
    avatarUrl: String?,
    companion: PackageCompanionOptionDto?,
    unreadCount: Int,
    onOpenProfile: () -> Unit,
    onOpenNotifications: () -> Unit,
    onTalkToMe: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                // The hour is read from the system clock during composition, so the greeting only
                // changes when this header recomposes.
                val hour = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).hour
                // Hours 5 to 11 give morning, 12 to 14 noon, 15 to 19 afternoon, and 20 to 4
                // evening; at 13:40 the hour is 13 and the noon greeting is chosen.
                val greeting = when {
                    5 <= hour && hour < 12 -> Res.string.greeting_morning
                    12 <= hour && hour < 15 -> Res.string.greeting_noon
                    15 <= hour && hour < 20 -> Res.string.greeting_afternoon
                    else -> Res.string.greeting_evening
                }
                // Drop the trailing Arabic comma left when the name is empty.
                Text(
                    text = stringResource(greeting, userName).trim().trimEnd('\u060c'),
                    color = LocalAppColors.current.primary.content,
                    style = LocalAppTypography.current.titleMedium,
                )
            }
            IconButton(onClick = onOpenProfile) {
                Icon(imageVector = AppVectors.profile, contentDescription = null)
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PackageCompanionDescription(avatarUrl, companion, onTalkToMe)
            Spacer(Modifier.weight(1f))
            IconButton(onClick = onOpenNotifications) {
                BadgedBox(
                    badge = {
                        if (unreadCount > 0) {
                            Badge { Text(localizeDigits(unreadCount.toString())) }
                        }
                    },
                ) {
                    Icon(imageVector = AppVectors.notifications, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Wires the whole package home screen. It collects the view model and profile state, builds the
 * banner slides, and lists header, banners, path, quick actions, roadmap step, tasks and habits in
 * a LazyColumn. Sheets for the tracker, notice, task, habit and day items, the celebration, the
 * recommendation dialog and the intro sheet are all drawn as siblings of the content box, each
 * shown when its piece of state is set.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PackageHomeScreen(
    onOpenJournaling: () -> Unit,
    onOpenTaskDetails: () -> Unit,
    onOpenMediaTab: (Int) -> Unit,
    onOpenTests: () -> Unit,
    onOpenTest: (String) -> Unit,
    onOpenCbt: () -> Unit,
    onOpenProfile: () -> Unit,
    onOpenNotifications: () -> Unit,
    onOpenAdvisor: () -> Unit,
    onTalkToMe: () -> Unit,
    onOpenSubscription: () -> Unit,
    onOpenContent: (String) -> Unit,
    onOpenCbtExercise: (Int) -> Unit,
    onOpenScores: () -> Unit,
    onOpenHistory: () -> Unit,
    onOpenLink: (String) -> Unit,
    onNavigateIntake: () -> Unit,
    onNavigateAssessment: () -> Unit,
    onNavigateResults: () -> Unit,
    onNavigatePackageSelection: () -> Unit,
    onOpenPackages: () -> Unit,
    onNavigatePayment: () -> Unit,
    onOpenCategory: (String) -> Unit,
    onOpenPackage: (PackageSummaryDto) -> Unit,
    onOpenDayJournal: (String, String?) -> Unit,
    onOpenHabits: () -> Unit,
) {
    val viewModel: PackageViewModel = koinViewModel()
    val state by viewModel.uiState.collectAsState()
    val profile by koinInject<Monitor>().user.collectAsState()
    val unreadCount by viewModel.unreadNotificationCount.collectAsState()
    val intakeStep = state.packageStep
    // The path is only shown when the package mode is Path and the user package status is exactly
    // "active".
    val isPathActive = state.packageMode == PackageMode.Path && state.userPackage?.status == "active"
    val currentDay = state.userPackage?.dayNumber
    // handleIntakeStep runs again whenever the intake step or the current day number changes, and
    // the view model decides which navigation callback to call.
    LaunchedEffect(intakeStep, currentDay) {
        viewModel.handleIntakeStep(
            onNavigateIntake,
            onNavigatePackageSelection,
            onNavigateResults,
            onNavigateAssessment,
            onNavigatePayment,
        )
    }
    // The tapped path day is kept only in composition, not in the view model; it drives the
    // DayNodeSheet near the end.
    var selectedDayNode by remember { mutableStateOf<PackageDayNodeDto?>(null) }
    val rewardTrigger: HabitRewardTrigger = koinInject()
    var showCelebration by remember { mutableStateOf(false) }
    // A celebration is wanted only when daily progress has loaded, no tracker question is waiting
    // to be shown and there is no pending notice. This keeps the celebration from stacking on
    // those sheets.
    val shouldCelebrate = if (state.dailyProgress != null) {
        if (!state.trackerDismissed && state.trackers.getOrNull(state.trackerStepIndex) != null) {
            false
        } else {
            state.pendingNotice == null
        }
    } else {
        false
    }
    LaunchedEffect(shouldCelebrate) {
        // rewardTrigger.tryTrigger decides whether the celebration may be shown at all; markShown
        // is called when it is dismissed.
        if (shouldCelebrate && rewardTrigger.tryTrigger()) {
            showCelebration = true
        }
    }
    val introStore: IxvaRexStore = koinInject()
    // Holds the key of the intro sheet to show ("journaling", "cbt" or "tests").
    // DispatchPackageClick writes it and the intro block at the end of this function reads it.
    val pendingIntro = remember { mutableStateOf<String?>(null) }
    // Maps task slugs to the coordinates of their status marks. It is a plain remembered map, not
    // state, so writing to it during layout does not cause recomposition.
    val taskBounds = remember { LinkedHashMap<String, LayoutCoordinates>() }
    var rootCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    var activeCoachMark by remember { mutableStateOf<CoachMark?>(null) }
    var coachStepIndex by remember { mutableStateOf(0) }
    // rememberUpdatedState lets the long-running collector below read the current coach steps
    // without being restarted.
    val coachSteps by rememberUpdatedState(rememberCoachMarkSteps())
    LaunchedEffect(state.dailyProgress?.tasks.orEmpty()) {
        // Drops the coordinates of tasks that are no longer in the list, so coach marks are not
        // placed at rows that have gone.
        taskBounds.keys.retainAll(state.dailyProgress?.tasks.orEmpty().map { it.slug }.toSet())
    }
    LaunchedEffect(Unit) {
        // Collects coach-mark step requests for as long as the screen lives. If the root has not
        // been laid out yet, or the step index is out of range, no mark is shown.
        viewModel.coachMarkRequests.collect { step ->
            coachStepIndex = step
            activeCoachMark = rootCoordinates?.let { root ->
                coachSteps.getOrNull(step)?.resolve(root, taskBounds)
            }
        }
    }
    LaunchedEffect(activeCoachMark?.id) {
        // Keyed on the mark's id: each new mark waits for its own dismissal and then clears the
        // active mark. A change of id cancels the wait for the previous one.
        val coachMark = activeCoachMark ?: return@LaunchedEffect
        coachMark.awaitDismissal()
        activeCoachMark = null
    }
    OnResumeEffect(Unit) { viewModel.refresh() }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { rootCoordinates = it },
    ) {
        if (state.loading) {
            LoadingView()
        } else if (state.failed) {
            ErrorView(ErrorType.Generic, onRetry = { viewModel.retry() })
        } else {
            val recommendedSummary = state.recommendedPackage?.pkg
            val recommendedTitle = if (recommendedSummary == null) {
                null
            } else {
                stringResource(Res.string.recommended_package_title, recommendedSummary.title)
            }
            // Slides are built in this order: the roadmap banner, the recommended package (in
            // Normal mode only) and then the server banners. Entries without an image are skipped.
            val slides = buildList {
                val roadmapBanner = state.roadmap?.banner
                val roadmapImage = roadmapBanner?.imageUrl
                if (roadmapImage != null) {
                    val actionType = roadmapBanner.actionType
                    val title = roadmapBanner.title.takeUnless { it.isBlank() }
                    val subtitle = roadmapBanner.subtitle
                    // A roadmap banner is tappable unless its action type is blank or is
                    // "journaling" (compared in any case).
                    val isActionable = !actionType.isBlank() &&
                        actionType.lowercase(Locale.ROOT) != "journaling"
                    add(
                        HomeBannerSlide(roadmapImage, title, subtitle, isActionable) {
                            DispatchPackageClick(
                                onOpenContent,
                                onOpenMediaTab,
                                onOpenCbtExercise,
                                onOpenCbt,
                                onOpenTest,
                                onOpenTests,
                                introStore,
                                pendingIntro,
                                onOpenJournaling,
                                onOpenSubscription,
                                onOpenAdvisor,
                                actionType,
                                roadmapBanner.cbtExerciseId,
                                roadmapBanner.link,
                                true,
                            )
                        },
                    )
                }
                val summary = state.recommendedPackage?.pkg
                val summaryImage = summary?.picture
                // The recommended package only becomes a slide when it has a non-blank picture and
                // the mode is Normal; in that case its tap opens the package.
                if (summary != null && summaryImage != null && !summaryImage.isBlank() &&
                    state.packageMode == PackageMode.Normal
                ) {
                    val description = summary.tagline.takeUnless { it.isBlank() }
                    add(
                        HomeBannerSlide(summaryImage, recommendedTitle, description, true) {
                            onOpenPackage(summary)
                        },
                    )
                }
                for (banner in state.banners) {
                    // A missing link becomes an empty string after trimming, and a banner is only
                    // actionable when the trimmed link has at least one character.
                    val link = banner.link?.trim() ?: ""
                    val imageUrl = banner.imageUrl
                    if (imageUrl != null) {
                        val title = banner.title.takeUnless { it.isBlank() }
                        val subtitle = banner.subtitle.takeUnless { it.isBlank() }
                        val isActionable = link.length > 0
                        add(HomeBannerSlide(imageUrl, title, subtitle, isActionable) { onOpenLink(link) })
                    }
                }
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                item {
                    HomeHeader(
                        userName = profile?.firstName.orEmpty(),
                        avatarUrl = profile?.avatar,
                        companion = state.userPackage?.companion,
                        unreadCount = unreadCount,
                        onOpenProfile = onOpenProfile,
                        onOpenNotifications = onOpenNotifications,
                        onTalkToMe = onTalkToMe,
                    )
                }
                if (slides.isNotEmpty()) {
                    item { PackageBannerList(slides) }
                }
                // An active program's days; a tapped day opens its items below, and the table's
                // callback for this place (kind 19) opens the emergency box from its card.
                val path = state.packagePath
                if (isPathActive && path != null) {
                    item {
                        packagePath(
                            path = path,
                            onDayClick = { day -> selectedDayNode = path.days.firstOrNull { it.dayNumber == day } },
                            emergencyBox = state.userPackage?.emergencyBox,
                            onEmergencyBoxClick = onOpenPackages,
                        )
                    }
                }
                item {
                    QuickActionsGrid(
                        onJournaling = onOpenJournaling,
                        onCbt = onOpenCbt,
                        onTests = onOpenTests,
                        onPodcast = { onOpenMediaTab(0) },
                        onExercise = { onOpenMediaTab(1) },
                        onAdvisor = onOpenAdvisor,
                    )
                }
                // Today's roadmap: its first step not done (the last once all are). A habit step naming its
                // habit opens the habit's sheet; any other opens what its module names.
                val step = state.roadmap?.steps?.let { steps -> steps.firstOrNull { !it.isDone } ?: steps.lastOrNull() }
                if (step != null) {
                    item {
                        RoadmapStepRow(step) {
                            // For a habit step, step.id is the habit id. For any other module the
                            // same id goes to DispatchPackageClick as the CBT exercise id and the
                            // slug as the link, with the module as the action type.
                            val habitId = step.id
                            if (step.module.lowercase(Locale.ROOT) == "habit" && habitId != null) {
                                viewModel.openHabit(habitId)
                            } else {
                                DispatchPackageClick(
                                    onOpenContent, onOpenMediaTab, onOpenCbtExercise, onOpenCbt, onOpenTest, onOpenTests,
                                    introStore, pendingIntro, onOpenJournaling, onOpenSubscription, onOpenAdvisor,
                                    step.module, step.id, step.slug, true,
                                )
                            }
                        }
                    }
                }
                item {
                    DailyTaskList(
                        tasks = state.dailyProgress?.tasks.orEmpty(),
                        onSeeAll = onOpenTaskDetails,
                        onOpenTask = { task -> viewModel.selectTask(task) },
                        onTaskPositioned = { task, coordinates -> taskBounds[task.slug] = coordinates },
                    )
                }
                // The habits the user chose; a tapped one opens its sheet, where it is logged as done today.
                item {
                    when {
                        // A failed habits load shows a retry that calls loadMyHabits, an empty
                        // list offers browsing, and otherwise each habit opens its sheet by
                        // habitId.
                        state.myHabitsFailed -> MyHabitsContent.errorState(onRetry = { viewModel.loadMyHabits() })
                        state.myHabits.isEmpty() -> MyHabitsContent.emptyState(onBrowse = onOpenHabits)
                        else -> MyHabitsContent.habitList(state.myHabits, onOpenHabits) { habit -> viewModel.openHabit(habit.habitId) }
                    }
                }
            }
        }
        // The overlay is drawn last inside the box, above the list, and it fills the same frame as
        // the root coordinates.
        CoachMarkOverlay(activeCoachMark, Modifier.fillMaxSize())
    }
    // The tracker sheet shows while it has not been dismissed and trackerStepIndex points at an
    // existing question. The same condition blocks the celebration and the recommendation dialog.
    if (!state.trackerDismissed && state.trackers.getOrNull(state.trackerStepIndex) != null) {
        val question = state.trackers.getOrNull(state.trackerStepIndex)
        if (question != null) {
            ModalBottomSheet(
                onDismissRequest = { viewModel.dismissTracker() },
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
                containerColor = LocalAppColors.current.sheetBackground,
            ) {
                // The card gets the current index and the total count, so the progress bar
                // advances as the view model moves trackerStepIndex.
                TrackerCard(
                    question = question,
                    questionIndex = state.trackerStepIndex,
                    questionCount = state.trackers.size,
                    selectedOptions = state.selectedChoices,
                    isSubmitting = state.submittingTracker,
                    onToggleOption = { option -> viewModel.toggleTrackerAnswer(option) },
                    onSubmit = { viewModel.submitTrackerAnswers() },
                    onSkip = { viewModel.skipTrackerQuestion() },
                    onClose = { viewModel.dismissTracker() },
                )
            }
        }
    }
    if (state.pendingNotice != null) {
        ModalBottomSheet(
            onDismissRequest = { viewModel.dismissPendingNotice() },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            shape = LocalAppShapes.current.sheet,
            containerColor = LocalAppColors.current.sheetBackground,
        ) {
            state.pendingNotice?.let { notice ->
                PendingNoticeContent(notice) {
                    viewModel.dismissPendingNotice()
                    onOpenTaskDetails()
                }
            }
        }
    }
    val selectedTask = state.selectedTask
    if (selectedTask != null) {
        ModalBottomSheet(
            onDismissRequest = { viewModel.dismissSelectedTask() },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            shape = LocalAppShapes.current.sheet,
            containerColor = LocalAppColors.current.sheetBackground,
        ) {
            TaskDetailContent(
                task = selectedTask,
                onComplete = { viewModel.completeTask(selectedTask) },
                onOpenDetails = {
                    viewModel.dismissSelectedTask()
                    onOpenTaskDetails()
                },
            )
        }
    }
    // The habit sheet is keyed on habitId alone; while the detail has not loaded, its title and
    // subtitle are empty strings and the loading flag is passed through.
    if (state.habitId != null) {
        ModalBottomSheet(
            onDismissRequest = { viewModel.dismissHabit() },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            shape = LocalAppShapes.current.sheet,
            containerColor = LocalAppColors.current.sheetBackground,
        ) {
            renderDetailRow(
                title = state.habitDetail?.title ?: "",
                subtitle = state.habitDetail?.subtitle ?: "",
                loading = state.habitLoading,
                submitting = state.habitSubmitting,
                onDismiss = { viewModel.dismissHabit() },
                onLog = { viewModel.logHabit() },
                onChat = {
                    viewModel.dismissHabit()
                    onTalkToMe()
                },
            )
        }
    }
    val dayTrackerQuestion = state.packageTrackerQuestion
    // A single day-item tracker question is shown as question 1 of 1; skip and close both call
    // dismissDayItem.
    if (dayTrackerQuestion != null) {
        ModalBottomSheet(
            onDismissRequest = { viewModel.dismissDayItem() },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            containerColor = LocalAppColors.current.sheetBackground,
        ) {
            TrackerCard(
                question = dayTrackerQuestion,
                questionIndex = 0,
                questionCount = 1,
                selectedOptions = state.packageTrackerChoices,
                isSubmitting = state.packageTrackerSubmitting,
                onToggleOption = { option -> viewModel.toggleDayItemAnswer(option) },
                onSubmit = { viewModel.submitDayItem() },
                onSkip = { viewModel.dismissDayItem() },
                onClose = { viewModel.dismissDayItem() },
            )
        }
    }
    val dayNode = selectedDayNode
    if (dayNode != null) {
        DayNodeSheet(
            dayNode,
            { item ->
                selectedDayNode = null
                handlePackageItemClick(onOpenDayJournal, viewModel, onOpenContent, onOpenTest, onOpenCbtExercise, item)
            },
            { selectedDayNode = null },
        )
    }
    if (showCelebration) {
        // Dismissing the celebration hides it and tells the trigger that it was shown.
        DailyProgressCelebration(
            onDismiss = {
                showCelebration = false
                rewardTrigger.markShown()
            },
        )
    }
    val summary = state.recommendedPackage?.pkg
    // The recommendation dialog waits until no celebration, tracker sheet, pending notice or intro
    // sheet is showing, so only one prompt appears at a time.
    if (state.recommendedModalOpen && summary != null && !showCelebration &&
        !(!state.trackerDismissed && state.trackers.getOrNull(state.trackerStepIndex) != null) &&
        state.pendingNotice == null && pendingIntro.value == null
    ) {
        RecommendedPackageDialog(
            summary,
            {
                // Accepting dismisses the recommendation and then opens the package; the other
                // action only dismisses it.
                viewModel.dismissRecommendation()
                onOpenPackage(summary)
            },
            { viewModel.dismissRecommendation() },
        )
    }
    val introKey = pendingIntro.value
    if (introKey != null) {
        // Every key other than "journaling" and "cbt" uses the tests destination and resources;
        // DispatchPackageClick only ever sets these three keys.
        val target = if (introKey == "journaling") {
            onOpenJournaling
        } else if (introKey == "cbt") {
            onOpenCbt
        } else {
            onOpenTests
        }
        val icon = if (introKey == "journaling") {
            Res.drawable.intro_journaling
        } else if (introKey == "cbt") {
            Res.drawable.intro_cbt
        } else {
            Res.drawable.intro_tests
        }
        val title = stringResource(
            if (introKey == "journaling") {
                Res.string.quick_action_journaling
            } else if (introKey == "cbt") {
                Res.string.quick_action_cbt
            } else {
                Res.string.quick_action_tests
            },
        )
        val description = stringResource(
            if (introKey == "journaling") {
                Res.string.journaling_intro_description
            } else if (introKey == "cbt") {
                Res.string.cbt_intro_description
            } else {
                Res.string.tests_intro_description
            },
        )
        val points = if (introKey == "journaling") {
            listOf(
                stringResource(Res.string.journaling_intro_point_1),
                stringResource(Res.string.journaling_intro_point_2),
                stringResource(Res.string.journaling_intro_point_3),
            )
        } else if (introKey == "cbt") {
            listOf(
                stringResource(Res.string.cbt_intro_point_1),
                stringResource(Res.string.cbt_intro_point_2),
                stringResource(Res.string.cbt_intro_point_3),
            )
        } else {
            listOf(
                stringResource(Res.string.tests_intro_point_1),
                stringResource(Res.string.tests_intro_point_2),
                stringResource(Res.string.tests_intro_point_3),
            )
        }
        val primaryLabel = stringResource(
            if (introKey == "journaling") {
                Res.string.journaling_intro_start
            } else if (introKey == "cbt") {
                Res.string.cbt_intro_start
            } else {
                Res.string.tests_intro_start
            },
        )
        val secondaryLabel = stringResource(
            if (introKey == "journaling") {
                Res.string.journaling_intro_later
            } else if (introKey == "cbt") {
                Res.string.cbt_intro_later
            } else {
                Res.string.tests_intro_later
            },
        )
        // The first action clears the key and navigates without recording anything. The second
        // also records the key with markSeen, so later DispatchPackageClick calls with checkIntro
        // go straight to the section. The last only clears the key and leaves the user where they
        // are.
        IxvaRexSheet(
            icon,
            title,
            description,
            points,
            primaryLabel,
            secondaryLabel,
            {
                pendingIntro.value = null
                target()
            },
            {
                introStore.markSeen(introKey)
                pendingIntro.value = null
                target()
            },
            { pendingIntro.value = null },
        )
    }
}

/**
 * Turns an action type (compared in any case), an optional CBT exercise id and an optional link
 * into a single navigation call, or it sets pendingIntro when checkIntro is on and that section's
 * intro has not been seen. Banners and roadmap steps both call it. It returns without doing
 * anything for action types it does not know.
 */
fun DispatchPackageClick(
    onOpenContent: (String) -> Unit,
    onOpenMediaTab: (Int) -> Unit,
    onOpenCbtExercise: (Int) -> Unit,
    onOpenCbt: () -> Unit,
    onOpenTest: (String) -> Unit,
    onOpenTests: () -> Unit,
    introStore: IxvaRexStore,
    pendingIntro: MutableState<String?>,
    onOpenJournaling: () -> Unit,
    onOpenSubscription: () -> Unit,
    onOpenAdvisor: () -> Unit,
    actionType: String,
    cbtExerciseId: Int?,
    link: String?,
    checkIntro: Boolean,
) {
    val locale = Locale.ROOT
    val type = actionType.lowercase(locale)
    // A null link is treated like an empty one; whitespace around the link is trimmed before it is
    // used as a test or content id.
    val target = link?.trim() ?: ""
    when (type) {
        "podcast" -> Unit
        "cbt" -> {
            // A CBT action with an exercise id opens that exercise directly and never shows the
            // intro.
            if (cbtExerciseId != null) {
                onOpenCbtExercise(cbtExerciseId)
                return
            }
            // Without an exercise id, an intro not yet seen sets pendingIntro to "cbt" and does
            // not navigate; the home screen then shows the intro sheet, and that sheet navigates.
            if (checkIntro) {
                if (introStore.isSeen("cbt")) {
                    onOpenCbt()
                    return
                }
                pendingIntro.value = "cbt"
                return
            }
            onOpenCbt()
            return
        }
        "test" -> {
            // A test action with a link opens that test; without one it opens the test list. This
            // branch does no intro check.
            if (target.length > 0) {
                onOpenTest(target)
                return
            }
            onOpenTests()
            return
        }
        "exercise" -> Unit
        else -> {
            // Types not matched above end up here: advisor and subscription open directly,
            // journaling goes through the same intro check with the "journaling" key, and anything
            // unknown does nothing.
            when (type.lowercase(locale)) {
                "advisor" -> onOpenAdvisor()
                "podcast" -> onOpenMediaTab(0)
                "cbt" -> {
                    if (checkIntro) {
                        if (introStore.isSeen("cbt")) {
                            onOpenCbt()
                            return
                        }
                        pendingIntro.value = "cbt"
                        return
                    }
                    onOpenCbt()
                }
                "test" -> {
                    if (checkIntro) {
                        if (introStore.isSeen("tests")) {
                            onOpenTests()
                            return
                        }
                        pendingIntro.value = "tests"
                        return
                    }
                    onOpenTests()
                }
                "subscription" -> onOpenSubscription()
                "journaling" -> {
                    if (checkIntro) {
                        if (introStore.isSeen("journaling")) {
                            onOpenJournaling()
                            return
                        }
                        pendingIntro.value = "journaling"
                        return
                    }
                    onOpenJournaling()
                }
                "exercise" -> onOpenMediaTab(1)
                else -> Unit
            }
            // Returns so that the content and media fallback below is only reached by podcast and
            // exercise.
            return
        }
    }
    // Podcast and exercise banners open their content directly when a link is present.
    if (target.length > 0) {
        onOpenContent(target)
        return
    }
    // Without a link, exercise opens media tab 1 and podcast opens tab 0; for example a "Podcast"
    // banner with a blank link opens tab 0.
    onOpenMediaTab(if (type == "exercise") 1 else 0)
}

/**
 * Handles a tap on one program-day item by its itemType. A tracker item is put into the view model
 * state, and CBT, test, content and journaling items go to their navigation callbacks. Item types
 * it does not recognize do nothing.
 */
fun handlePackageItemClick(
    onOpenDayJournal: (String, String?) -> Unit,
    viewModel: PackageViewModel,
    onOpenContent: (String) -> Unit,
    onOpenTest: (String) -> Unit,
    onOpenCbtExercise: (Int) -> Unit,
    item: PackageDayItemDto,
) {
    when (item.itemType) {
        "tracker" -> {
            // A tracker item without a question is ignored. Otherwise it is stored as
            // packageTracker with an empty choice set, so earlier answers do not carry over.
            if (item.trackerQuestion != null) {
                viewModel.mutableUiState.update {
                    it.copy(packageTracker = item, packageTrackerChoices = emptySet())
                }
            }
        }

        "cbt" -> {
            val cbt = item.cbtExercise
            if (cbt != null) {
                onOpenCbtExercise(cbt.id)
            }
        }

        "test" -> {
            val testId = item.test?.slug
            // Test and content items need a non-blank slug; a missing or blank slug makes the tap
            // do nothing.
            if (testId != null && !testId.isBlank()) {
                onOpenTest(testId)
            }
        }

        "content" -> {
            val contentId = item.content?.slug
            if (contentId != null && !contentId.isBlank()) {
                onOpenContent(contentId)
            }
        }

        "journaling" -> {
            // Journaling passes the item id as a string together with the item's prompt, which may
            // be null.
            onOpenDayJournal(item.id.toString(), item.journalingPrompt)
        }
    }
}

/**
 * Shows a clickable pill with an avatar and the companion's label. It picks the companion avatar
 * first, then the user's avatar and then a bundled icon.
 */
@Composable
fun PackageCompanionDescription(
    avatarUrl: String?,
    companion: PackageCompanionOptionDto?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = LocalAppShapes.current.medium
    val colors = LocalAppColors.current
    Row(
        modifier = modifier
            .clip(shape)
            .background(
                Brush.horizontalGradient(
                    0f to colors.secondary.container,
                    0.9f to colors.secondary.container,
                    1f to Color.White,
                ),
            )
            .border(1.dp, colors.outline, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val companionAvatar = companion?.avatar
        // A blank companion avatar counts as missing. The user's avatar URL is only checked for
        // null, so a blank URL still goes to AsyncImage.
        if (companionAvatar != null && !companionAvatar.isBlank()) {
            NetworkImage(companionAvatar, 30.dp, shape = CircleShape)
        } else if (avatarUrl != null) {
            AsyncImage(
                model = avatarUrl,
                contentDescription = null,
                modifier = Modifier.height(26.dp),
                contentScale = ContentScale.Fit,
            )
        } else {
            DrawableImage(Res.drawable.ic_companion, null, Modifier.size(26.dp))
        }
        Column {
            // A blank companion name counts as missing; in that case the default companion label
            // is shown, not the formatted name.
            val companionName = companion?.name?.takeUnless { it.isBlank() }
            val label = if (companionName == null) {
                null
            } else {
                stringResource(Res.string.companion_name_format, companionName)
            } ?: stringResource(Res.string.companion_default)
            Text(
                text = label,
                color = colors.primary.content,
                style = LocalAppTypography.current.labelLarge,
            )
        }
    }
}

/**
 * Shows the roadmap step card under a header: its image, title, optional description, a status
 * line while the step is not done, and a chevron.
 */
@Composable
fun RoadmapStepRow(dto: RoadmapStepDto, onClick: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(
            text = stringResource(Res.string.roadmap_step_header),
            color = AppTheme.colors.secondary.content,
            style = AppTheme.typography.titleMedium,
        )
        val daysLeft = dto.attemptsLeft
        val isActive = !dto.isDone
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(AppTheme.shapes.large)
                .background(AppTheme.colors.secondary.container)
                .clickable(enabled = !(isActive && daysLeft != null && daysLeft == 0), onClick = onClick)
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RoadmapStepImage(dto.picture)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = dto.title,
                    color = AppTheme.colors.secondary.content,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.typography.titleMedium,
                )
                val description = dto.description?.takeUnless { it.isBlank() }
                if (description != null) {
                    Text(
                        text = description,
                        color = AppTheme.colors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AppTheme.typography.bodyMedium,
                    )
                }
                if (isActive) {
                    // Status choice: 3 days left gives the days-left text, 0 gives the done-today
                    // text, and null or a negative count gives in progress.
                    val status = if (isActive && (daysLeft ?: 0) > 0) {
                        stringResource(Res.string.roadmap_step_days_left, localizeDigits(daysLeft.toString()))
                    } else if (isActive && daysLeft != null && daysLeft == 0) {
                        stringResource(Res.string.roadmap_step_done_today)
                    } else {
                        stringResource(Res.string.roadmap_step_in_progress)
                    }
                    Text(
                        text = status,
                        color = AppTheme.colors.primary.content,
                        style = AppTheme.typography.labelMedium,
                    )
                }
            }
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(AppTheme.colors.secondary.container),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = AppVectors.chevron,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = AppTheme.colors.secondary.main,
                )
            }
        }
    }
}

/**
 * Shows a 64dp cropped step image and falls back to a placeholder when the URL is null or blank or
 * when loading fails.
 */
@Composable
fun RoadmapStepImage(imageUrl: String?) {
    // The failure flag is remembered per URL, so a new image URL gets a fresh attempt after an
    // earlier one failed.
    var loadFailed by remember(imageUrl) { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .size(64.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(LocalAppColors.current.secondary.container),
        contentAlignment = Alignment.Center,
    ) {
        if (imageUrl != null && !imageUrl.isBlank() && !loadFailed) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
                onError = { loadFailed = true },
            )
        } else {
            DrawableImage(Res.drawable.ic_roadmap_placeholder, null, Modifier.size(48.dp))
        }
    }
}

/**
 * Shows one tracker question as a sheet body: a title with a close button, a progress bar and
 * counter, the question and its choices as filter chips. Below them come submit and skip buttons
 * that follow the question's minimum and maximum choice counts.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TrackerCard(
    question: TrackerQuestionDto,
    questionIndex: Int,
    questionCount: Int,
    selectedOptions: Set<Int>,
    isSubmitting: Boolean,
    onToggleOption: (Int) -> Unit,
    onSubmit: () -> Unit,
    onSkip: () -> Unit,
    onClose: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 4.dp),
    ) {
        Box(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
            Text(
                text = stringResource(Res.string.tracker_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(horizontal = 48.dp),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.titleLarge,
            )
            // Close is disabled during a submit, the same as the chips and the skip button.
            IconButton(
                onClick = onClose,
                modifier = Modifier.align(Alignment.CenterStart),
                enabled = !isSubmitting,
            ) {
                Icon(imageVector = AppVectors.close, contentDescription = null)
            }
        }
        LinearProgressIndicator(
            progress = { (questionIndex + 1).toFloat() / questionCount },
            modifier = Modifier.fillMaxWidth().height(4.dp).clip(CircleShape),
            color = LocalAppColors.current.primary.main,
            trackColor = LocalAppColors.current.border,
        )
        Text(
            text = stringResource(
                Res.string.tracker_progress,
                localizeDigits((questionIndex + 1).toString()),
                localizeDigits(questionCount.toString()),
            ),
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 16.dp),
            color = LocalAppColors.current.textMuted,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.bodyLarge,
        )
        Text(
            text = question.text,
            modifier = Modifier.fillMaxWidth().padding(bottom = 20.dp),
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.titleMedium,
        )
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each chip shows as selected when its id is in selectedOptions; tapping it only
                // reports the id, and the caller owns the set.
                for (option in question.choices) {
                    FilterChip(
                        selected = option.id in selectedOptions,
                        onClick = { onToggleOption(option.id) },
                        enabled = !isSubmitting,
                        label = { Text(option.text) },
                    )
                }
            }
        }
        val maxSelections = question.maxChoice
        val isMultiSelect = maxSelections > 1
        val selectedCount = selectedOptions.size
        val minSelections = question.minChoice
        // Submit is allowed only while the number selected is between minChoice and maxChoice;
        // with min 1 and max 3, two choices pass and none or four do not.
        val canSubmit = minSelections <= selectedCount && selectedCount <= maxSelections
        Spacer(Modifier.height(16.dp))
        // Only questions that allow more than one choice get a submit button; for a single-choice
        // question this card offers no submit button.
        if (isMultiSelect) {
            PrimaryButton(
                onClick = onSubmit,
                modifier = Modifier.fillMaxWidth(),
                enabled = canSubmit,
                loading = isSubmitting,
            ) {
                Text(stringResource(Res.string.tracker_submit))
            }
            // When answering is optional, skip is shown under submit but only works while nothing
            // is selected.
            if (minSelections == 0) {
                TextButton(
                    onClick = onSkip,
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    enabled = !isSubmitting && selectedOptions.isEmpty(),
                ) {
                    Text(stringResource(Res.string.tracker_skip))
                }
            }
        } else if (minSelections == 0) {
            // A single-choice question with a minimum of zero shows only the skip button; with a
            // higher minimum no button is shown.
            TextButton(
                onClick = onSkip,
                modifier = Modifier.fillMaxWidth(),
                enabled = !isSubmitting,
            ) {
                Text(stringResource(Res.string.tracker_skip))
            }
        }
        Spacer(Modifier.height(16.dp))
    }
}
