/*
 * Compose UI for a tests feature: browsing and filtering a test list, showing a test's details,
 * answering its questions one at a time, and showing results with per-scale severity bars, history
 * trend charts and a share sheet. Each screen composable gets a Koin view model keyed by its slug,
 * share id or token, collects that model's state flow, and picks one branch in a fixed order:
 * invalid input, then loading, then failure, then content. Content composables receive plain data
 * and callbacks, so user actions flow back to view model methods such as select, next, submit,
 * loadDetail or updateOrdering. Result views nest: TestResultContent lists ScaleSection cards and,
 * when a share id is present, ResultHistorySection, which feeds ResultHistoryContent, then
 * ScaleHistoryChart, then ResultTrendChart.
 */
@file:JvmName("TestScreens")

package app.tests.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import app.toast.Toaster
import app.audio.ClipboardHelper
import app.audio.ShareLauncher
import app.audio.UrlOpener
import app.resources.*
import app.tests.scale.ScaleTrend
import app.tests.scale.TestResultScale
import app.ui.components.AppCheckbox
import app.ui.components.AppTopBar
import app.ui.components.IconLabel
import app.ui.components.NavigationRow
import app.ui.components.PrimaryButton
import app.ui.components.SearchField
import app.ui.components.SecondaryButton
import app.ui.components.TagChip
import app.ui.icons.AppIcons
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalAppTypography
import app.util.date.CalendarDate
import app.util.date.formatDate
import app.util.date.formatFullDate
import app.util.date.monthName
import app.util.date.parseDate
import app.util.localizeDigits
import coil3.compose.AsyncImage
import com.cyvonix.app.features.tests.data.dto.TestArchiveItemDto
import com.cyvonix.app.features.tests.data.dto.TestChoiceDto
import com.cyvonix.app.features.tests.data.dto.TestDetailDto
import com.cyvonix.app.features.tests.data.dto.TestItemDto
import com.cyvonix.app.features.tests.data.dto.TestResultHistoryDto
import com.cyvonix.app.features.tests.data.dto.TestResultHistoryPointDto
import com.cyvonix.app.features.tests.data.dto.TestResultHistoryScaleDto
import com.cyvonix.app.features.tests.data.dto.TestSeverityChartDto
import com.cyvonix.app.features.tests.data.dto.TestTopicDto
import kotlin.math.max
import kotlin.math.roundToLong
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Renders a trend as a small pill of text. Each of the five trends maps to a string resource plus
 * a background and text color; Worsened uses the divider background with primary text, while the
 * other four use a saturated background with white text. Increased and Decreased share the same
 * colors and differ only in their label.
 */
@Composable
fun TrendIndicator(trend: ScaleTrend) {
    val colors = LocalAppColors.current
    val (label, background, content) = when (trend) {
        ScaleTrend.Stable -> Triple(Res.string.trend_stable, colors.info.main, Color.White)
        ScaleTrend.Improved -> Triple(Res.string.trend_improved, colors.success.main, Color.White)
        ScaleTrend.Worsened -> Triple(Res.string.trend_worsened, colors.divider, colors.textPrimary)
        ScaleTrend.Increased -> Triple(Res.string.trend_increased, colors.primary.main, Color.White)
        ScaleTrend.Decreased -> Triple(Res.string.trend_decreased, colors.primary.main, Color.White)
    }
    // Clipping to a circle before the background and the padding gives a pill whose height follows
    // the text plus 4dp above and below.
    Text(
        text = stringResource(label),
        modifier = Modifier
            .clip(CircleShape)
            .background(background)
            .padding(horizontal = 10.dp, vertical = 4.dp),
        color = content,
        style = LocalAppTypography.current.labelSmall,
    )
}

/**
 * Draws the history block for one scale: a title, the previous point's date, a trend pill and a
 * line chart. It returns without drawing anything when the scale has no comparison. It indexes the
 * second-to-last label, so it needs at least two points; ResultHistoryContent only passes scales
 * that have two or more points and a comparison.
 */
@Composable
fun ScaleHistoryChart(scale: TestResultHistoryScaleDto, hasMultipleScales: Boolean) {
    val comparison = scale.comparison ?: return
    val points = scale.points
    // A point whose createdAt cannot be parsed becomes null here and later gets an empty label, so
    // the label list always keeps one entry per point and stays aligned with the chart's points.
    val dates = points.map { point -> parseDate(point.createdAt)?.let { CalendarDate.from(it.date) } }
    // Show full dates only when the points span more than one year
    val spansYears = dates.mapNotNull { it?.year }.toSet().size > 1
    val labels = dates.map { date ->
        if (date == null) {
            ""
        } else if (spansYears) {
            formatFullDate(date)
        } else {
            // Short form: the day number with localized digits, a space, then the month name from
            // monthName.
            localizeDigits(date.day.toString()) + " " + monthName(date, true)
        }
    }
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f, fill = false)) {
                // With one scale the generic overall-score title reads better than the scale's own
                // name; the caller decides this from the total scale count, not from how many
                // scales are charted.
                val title = if (hasMultipleScales) {
                    scale.name
                } else {
                    stringResource(Res.string.history_overall_score)
                }
                Text(
                    text = title,
                    color = colors.textPrimary,
                    style = typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
                )
                // The size - 2 index picks the point just before the latest one, which is what the
                // comparison is made against. With three points it shows the label of the second
                // point.
                Text(
                    text = stringResource(Res.string.history_previous_value, labels[labels.size - 2]),
                    color = colors.textSecondary,
                    style = typography.labelSmall,
                )
            }
            // Order matters here. A "stable" direction wins even if an assessment is set; then an
            // "improved" or "worsened" assessment is used; only when neither applies does the raw
            // direction choose between Increased ("up") and Decreased, which also covers any other
            // direction value.
            val trend = when {
                comparison.direction == "stable" -> ScaleTrend.Stable
                comparison.assessment == "improved" -> ScaleTrend.Improved
                comparison.assessment == "worsened" -> ScaleTrend.Worsened
                comparison.direction == "up" -> ScaleTrend.Increased
                else -> ScaleTrend.Decreased
            }
            TrendIndicator(trend)
        }
        // displayedMax is passed as a floor for the chart's vertical scale, so a scale's points
        // are drawn against at least its stated maximum.
        ResultTrendChart(points, labels, scale.displayedMax)
    }
}

/**
 * Fills the canvas with a circle in the given color, defaulting to the theme's primary main color.
 * drawCircle with no radius or center uses half the smaller side as the radius and the canvas
 * center, so a non-square modifier still gives a round dot.
 */
@Composable
fun AccentCanvas(modifier: Modifier, color: Color = LocalAppColors.current.primary.main) {
    Canvas(modifier) {
        drawCircle(color)
    }
}

/**
 * Card for one archived result: the test name (up to three lines, ellipsized), its formatted
 * creation date, and a trailing "view result" label. The whole row is clickable; the IconLabel
 * gets a null onClick so taps on it fall through to the row instead of needing a handler of its
 * own.
 */
@Composable
fun ArchiveItemCard(dto: TestArchiveItemDto, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    // Clipping comes before background and border so both follow the same rounded shape, and
    // clickable sits before padding so the ripple and touch area cover the full card, padding
    // included.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(cornerShape)
            .background(colors.surface)
            .border(1.dp, colors.surfaceVariant, cornerShape)
            .clickable(onClick = onClick)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = dto.name,
                color = colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = typography.bodyLarge,
            )
            Text(
                text = formatDate(dto.createdAt),
                color = colors.textSecondary,
                style = typography.bodyLarge,
            )
        }
        IconLabel(
            icon = AppIcons.ArrowForward,
            text = stringResource(Res.string.view_result),
            onClick = null,
            containerColor = colors.surface,
            contentColor = colors.muted,
        )
    }
}

/**
 * Screen that loads and shows one stored result by its share id. The view model key includes the
 * share id, so two different ids get separate view model instances with separate state, while
 * recomposing with the same id reuses the existing one.
 */
@Composable
fun ShareResultScreen(shareId: String, onGoHome: () -> Unit, onTalkToBot: (String) -> Unit, onBack: () -> Unit) {
    val viewModel = koinViewModel<SharedTestViewModel>(
        key = "test-archive-$shareId",
        parameters = { parametersOf(shareId) },
    )
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize()) {
        // The normal result title is used only while the id is valid and loading has not failed;
        // both error cases show the archived-result title instead.
        val title = if (!state.invalidId && !state.failed) {
            stringResource(Res.string.test_result_title)
        } else {
            stringResource(Res.string.archived_result_title)
        }
        AppTopBar(title = title, modifier = Modifier.padding(horizontal = 16.dp), onBack = onBack)
        // An invalid id is checked before loading, so the login-required message appears even if
        // loading is still reported.
        if (state.invalidId) {
            Box(Modifier.padding(horizontal = 16.dp)) {
                ErrorMessage(stringResource(Res.string.result_login_required))
            }
        } else if (state.loading) {
            SkeletonList(Modifier.weight(1f))
        } else if (state.failed) {
            Box(Modifier.padding(horizontal = 16.dp)) {
                ErrorMessage(stringResource(Res.string.result_load_error))
            }
        } else {
            // The view model's share token is passed as TestResultContent's shareId; if it is
            // blank, the history, bot card and share controls are all hidden there.
            TestResultContent(state.scales, state.shareToken, onGoHome, onTalkToBot, Modifier.weight(1f))
        }
    }
}

/**
 * One answer choice styled as a radio row. The selectable modifier with Role.RadioButton gives the
 * entire row the click and the radio semantics for accessibility, which is why the RadioButton
 * inside gets onClick = null and acts only as a visual indicator.
 */
@Composable
fun ChoiceOption(dto: TestChoiceDto, selected: Boolean, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(cornerShape)
            .background(if (selected) colors.primary.main.copy(alpha = 0.06f) else colors.surfaceVariant)
            .border(1.dp, if (selected) colors.primary.main else colors.surfaceVariant, cornerShape)
            .selectable(selected = selected, role = Role.RadioButton, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 9.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = selected,
            onClick = null,
            colors = RadioButtonDefaults.colors(selectedColor = colors.primary.main, unselectedColor = colors.muted),
        )
        Text(
            text = dto.text,
            modifier = Modifier.weight(1f),
            color = colors.textPrimary,
            style = LocalAppTypography.current.bodyLarge.copy(lineHeight = 1.7.em),
        )
    }
}

/**
 * Body of the test detail page: a scrolling column with the picture, question count, tags and
 * description, then a start button fixed below it. The scrolling column takes weight(1f), so it
 * fills the space left over and the button stays visible at the bottom however long the
 * description is.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TestDetailContent(dto: TestDetailDto, onStart: () -> Unit, modifier: Modifier) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Column(modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // A null or blank picture URL shows a placeholder of the same 200dp height, so the
            // layout below does not shift between tests with and without images.
            if (dto.picture.isNullOrBlank()) {
                ShapedPlaceholder(Modifier.fillMaxWidth().height(200.dp), cornerShape)
            } else {
                AsyncImage(
                    model = dto.picture,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                        .clip(cornerShape)
                        .background(colors.surfaceVariant),
                    contentScale = ContentScale.Crop,
                )
            }
            // Shows how many questions the test has, with the count's digits localized before
            // being inserted into the string resource.
            TagChip(
                text = stringResource(Res.string.question_count, localizeDigits(dto.questions.size.toString())),
                modifier = Modifier.align(Alignment.Start),
                containerColor = colors.primary.main.copy(alpha = 0.12f),
                contentColor = colors.primary.content,
                shape = RoundedCornerShape(8.dp),
            )
            // Tags are only laid out when present, which avoids an empty FlowRow adding a spacer
            // gap in the column.
            if (dto.tags.isNotEmpty()) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    dto.tags.forEach { tag ->
                        TagChip(text = tag, containerColor = colors.surfaceVariant, contentColor = colors.textSecondary)
                    }
                }
            }
            Text(
                text = dto.description,
                color = colors.textPrimary,
                style = typography.bodyMedium.copy(lineHeight = 1.85.em),
            )
        }
        Box(Modifier.fillMaxWidth().padding(16.dp)) {
            PrimaryButton(onClick = onStart, modifier = Modifier.fillMaxWidth(), height = 48.dp) {
                Text(stringResource(Res.string.start_test))
            }
        }
    }
}

/**
 * Screen that loads a test's details by slug and lets the user start it. The top bar title stays
 * empty until the detail arrives.
 */
@Composable
fun TestDetailScreen(slug: String, onStart: () -> Unit, onBack: () -> Unit) {
    val viewModel = koinViewModel<TestDetailViewModel>(
        key = "test-detail-$slug",
        parameters = { parametersOf(slug) },
    )
    val state by viewModel.state.collectAsState()
    val test = state.detail
    Column(Modifier.fillMaxSize()) {
        AppTopBar(
            title = test?.name ?: "",
            modifier = Modifier.padding(horizontal = 16.dp),
            onBack = onBack,
            titleMaxLines = 3,
        )
        // Branch order: an invalid slug shows login-required, then loading shows skeletons, then
        // content needs both no failure and a non-null detail; every other case, including a
        // finished load that produced no detail, shows the error with a retry that calls
        // loadDetail.
        if (state.invalidSlug) {
            Box(Modifier.padding(horizontal = 16.dp)) {
                ErrorMessage(stringResource(Res.string.test_login_required))
            }
        } else if (state.loading) {
            SkeletonList(Modifier.weight(1f))
        } else if (!state.failed && test != null) {
            TestDetailContent(test, onStart, Modifier.weight(1f))
        } else {
            Box(Modifier.padding(horizontal = 16.dp)) {
                ErrorMessage(stringResource(Res.string.test_load_error), onRetry = viewModel::loadDetail)
            }
        }
    }
}

/**
 * Card for one test in the list: a 64dp thumbnail or placeholder, the name, an optional lock icon,
 * an optional package badge and tags, and a trailing start label that defers its click to the row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TestItemCard(dto: TestItemDto, onClick: () -> Unit) {
    val imageShape = RoundedCornerShape(8.dp)
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(cornerShape)
            .background(colors.surface)
            .border(1.dp, colors.surfaceVariant, cornerShape)
            .clickable(onClick = onClick)
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (dto.picture.isNullOrBlank()) {
            ShapedPlaceholder(Modifier.size(64.dp), imageShape)
        } else {
            AsyncImage(
                model = dto.picture,
                contentDescription = null,
                modifier = Modifier.size(64.dp).clip(imageShape).background(colors.surfaceVariant),
                contentScale = ContentScale.Crop,
            )
        }
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f, fill = false) lets a short name take only its own width so the lock
                // icon sits right after it, while a long name is limited to the leftover space and
                // ellipsized after two lines instead of pushing the icon off the row.
                Text(
                    text = dto.name,
                    modifier = Modifier.weight(1f, fill = false),
                    color = colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = typography.bodyLarge,
                )
                // The lock appears only for premium tests the user cannot access; premium tests
                // with access show no lock.
                if (dto.isPremium && !dto.hasAccess) {
                    Icon(AppIcons.Lock, contentDescription = null, modifier = Modifier.size(18.dp), tint = colors.warning.main)
                }
            }
            // A blank package title is treated like a missing one, so no empty badge is drawn.
            val packageTitle = dto.coursePackage?.title?.takeIf { it.isNotBlank() }
            if (packageTitle != null) {
                TagChip(
                    text = stringResource(Res.string.package_badge, packageTitle),
                    containerColor = if (dto.hasAccess) colors.primary.main else colors.primary.container,
                    contentColor = if (dto.hasAccess) Color.White else colors.primary.content,
                )
            }
            if (dto.tags.isNotEmpty()) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    dto.tags.forEach { tag ->
                        TagChip(text = tag, containerColor = colors.surfaceVariant, contentColor = colors.textSecondary)
                    }
                }
            }
        }
        IconLabel(icon = AppIcons.ArrowForward, text = stringResource(Res.string.start_test_short), onClick = null)
    }
}

/**
 * Shows one question at a time from state.detail at state.currentIndex, with a progress bar, the
 * choices and previous/next controls. It draws nothing if the detail is missing or the index is
 * out of range. Selections go out through onSelect as (question number, choice number), and the
 * selected choice is read back from state.answers, which is keyed by question number.
 */
@Composable
fun TestQuestionContent(
    state: DetailUiState,
    onSelect: (Int, Int) -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier,
) {
    val questions = state.detail?.questions ?: emptyList()
    val index = state.currentIndex
    val question = questions.getOrNull(index) ?: return
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Column(modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Column(Modifier.padding(top = 4.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Progress counts the current question as reached: index 2 of 10 questions gives (2 +
            // 1) / 10 = 0.3. The gap and stop indicator are turned off so the bar is a single
            // continuous fill.
            LinearProgressIndicator(
                progress = { (index + 1).toFloat() / questions.size },
                modifier = Modifier.fillMaxWidth().height(6.dp).clip(RoundedCornerShape(3.dp)),
                color = colors.primary.main,
                trackColor = colors.primary.main.copy(alpha = 0.16f),
                strokeCap = StrokeCap.Round,
                gapSize = 0.dp,
                drawStopIndicator = {},
            )
            Text(
                text = stringResource(
                    Res.string.question_progress,
                    localizeDigits((index + 1).toString()),
                    localizeDigits((state.detail?.questions ?: emptyList()).size.toString()),
                ),
                modifier = Modifier.fillMaxWidth(),
                color = colors.textSecondary,
                textAlign = TextAlign.Center,
                style = typography.bodyLarge,
            )
        }
        // The question and choices scroll inside the leftover space, keeping the progress header
        // at the top and the buttons at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(
                text = question.text,
                modifier = Modifier.fillMaxWidth(),
                color = colors.textPrimary,
                textAlign = TextAlign.Center,
                style = typography.bodyLarge.copy(lineHeight = 1.8.em),
            )
            Column(Modifier.padding(bottom = 8.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                question.choices.forEach { choice ->
                    val selected = state.answers[question.number] == choice.number
                    ChoiceOption(choice, selected) { onSelect(question.number, choice.number) }
                }
            }
            // The submit error is shown inside the scroll area, under the choices of whichever
            // question is current.
            if (state.submitFailed) {
                ErrorMessage(stringResource(Res.string.submit_error))
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Going back is blocked on the first question and while a submission is running.
            PrimaryButton(
                onClick = onPrevious,
                modifier = Modifier.weight(1f),
                enabled = index > 0 && !state.submitting,
                height = 48.dp,
                containerColor = colors.outline,
                contentColor = colors.textPrimary,
            ) {
                Text(stringResource(Res.string.previous_question))
            }
            // On the last question the forward button submits instead of advancing, and its label
            // changes to match.
            val isLastQuestion = index == questions.lastIndex
            val currentQuestion = (state.detail?.questions ?: emptyList()).getOrNull(index)
            // The forward button is enabled only once the current question has an answer and no
            // submission is in progress; while submitting it shows a loading state.
            val answered = (currentQuestion?.let { state.answers[it.number] }) != null && !state.submitting
            PrimaryButton(
                onClick = { if (isLastQuestion) onSubmit() else onNext() },
                modifier = Modifier.weight(1f),
                enabled = answered,
                loading = state.submitting,
                height = 48.dp,
            ) {
                Text(stringResource(if (isLastQuestion) Res.string.submit_test else Res.string.next_question))
            }
        }
    }
}

/**
 * Pill-shaped button that opens the bot. It paints an opaque surface first and then a horizontal
 * gradient of the secondary color on top, from fully transparent at 9% of the width to 15% alpha
 * at the right edge, so the tint builds toward one side without the content behind showing
 * through.
 */
@Composable
fun TalkToBotCard(onClick: () -> Unit) {
    val shape = CircleShape
    val colors = LocalAppColors.current
    val accent = colors.secondary.main
    val gradient = Brush.horizontalGradient(
        0.09f to accent.copy(alpha = 0f),
        1f to accent.copy(alpha = 0.15f),
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .clip(shape)
            .background(colors.surface)
            .background(gradient, shape)
            .border(1.dp, colors.divider, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(Res.drawable.bot_avatar),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
        Text(
            text = stringResource(Res.string.talk_to_bot),
            color = colors.primary.content,
            style = LocalAppTypography.current.labelMedium,
        )
    }
}

/**
 * Loads the result history for a share id through a view model keyed by that id, and draws nothing
 * until the history is available.
 */
@Composable
fun ResultHistorySection(shareId: String) {
    val viewModel = koinViewModel<ShareHistoryViewModel>(
        key = "test-history-$shareId",
        parameters = { parametersOf(shareId) },
    )
    val history = viewModel.state.collectAsState().value.history
    if (history != null) {
        ResultHistoryContent(history)
    }
}

/**
 * Draws the history card only when there is something to compare: at least two attempts, and at
 * least one scale with a comparison and two or more points. Otherwise it returns without drawing
 * anything, so the surrounding result page has no empty card.
 */
@Composable
fun ResultHistoryContent(history: TestResultHistoryDto) {
    val scales = history.scales
    val resultCount = history.attemptsCount
    // Only scales with a comparison and at least two points can show a trend
    val comparableScales = if (resultCount < 2) {
        emptyList()
    } else {
        scales.filter { it.comparison != null && it.points.size >= 2 }
    }
    if (comparableScales.isEmpty()) return
    // This counts every scale in the history, not just the comparable ones, so a multi-scale test
    // that has only one chartable scale still titles that chart with the scale's own name.
    val hasMultipleScales = scales.size > 1
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(cornerShape)
            .background(colors.surface)
            .border(1.dp, colors.divider, cornerShape)
            .padding(16.dp),
    ) {
        Text(
            text = stringResource(Res.string.history_title),
            color = colors.textPrimary,
            style = typography.titleMedium.copy(fontWeight = FontWeight.Bold),
        )
        Text(
            text = stringResource(Res.string.history_result_count, localizeDigits(resultCount.toString())),
            color = colors.textSecondary,
            style = typography.bodyMedium,
        )
        Column(Modifier.padding(top = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // A divider goes between charts only, never above the first one.
            comparableScales.forEachIndexed { index, scale ->
                if (index > 0) {
                    HorizontalDivider(color = LocalAppColors.current.divider)
                }
                ScaleHistoryChart(scale, hasMultipleScales)
            }
        }
        Text(
            text = stringResource(Res.string.history_note),
            modifier = Modifier.padding(top = 16.dp),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.labelSmall,
        )
    }
}

/**
 * Result page shared by TestResultScreen-style flows: a scrolling list of scale sections followed
 * by the history, and a fixed footer with the bot card and buttons. A blank shareId hides every
 * feature that needs it (history, bot card, share button, share sheet), leaving only the go-home
 * button.
 */
@Composable
fun TestResultContent(
    scales: List<TestResultScale>,
    shareId: String,
    onGoHome: () -> Unit,
    onTalkToBot: (String) -> Unit,
    modifier: Modifier,
) {
    // Local UI state for the share sheet; it is remembered here, not kept in a view model, so it
    // resets when this composable leaves the composition.
    var showShareDialog by remember { mutableStateOf(false) }
    val hasNoShareId = shareId.isBlank()
    Column(modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Sections are numbered from 1 by position; ScaleSection uses that number only when
            // the scale has neither a name nor its own scale number.
            scales.forEachIndexed { index, scale ->
                ScaleSection(scale, index + 1)
            }
            if (!hasNoShareId) {
                ResultHistorySection(shareId)
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (!hasNoShareId) {
                TalkToBotCard(onClick = { onTalkToBot(shareId) })
            }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                PrimaryButton(onClick = onGoHome, modifier = Modifier.weight(1f), height = 48.dp) {
                    Text(stringResource(Res.string.go_home))
                }
                if (!hasNoShareId) {
                    SecondaryButton(
                        onClick = { showShareDialog = true },
                        modifier = Modifier.weight(1f),
                        height = 48.dp,
                    ) {
                        Text(stringResource(Res.string.share_result))
                    }
                }
            }
        }
    }
    // The sheet is composed outside the Column because ModalBottomSheet shows its own window; the
    // extra blank check keeps it from opening with an empty id.
    if (showShareDialog && !hasNoShareId) {
        ShareDialog(shareId, onDismiss = { showShareDialog = false })
    }
}

/**
 * Card for one scored scale: a title, the result lines, and an optional severity chart. The title
 * falls back to a numbered default: with no name, a null scaleNumber and index 2, it uses the
 * default title with a localized 2.
 */
@Composable
fun ScaleSection(scale: TestResultScale, index: Int) {
    val title = scale.name
        ?: stringResource(Res.string.scale_default_title, localizeDigits((scale.scaleNumber ?: index).toString()))
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(cornerShape)
            .background(colors.surface)
            .border(1.dp, colors.primary.main, cornerShape)
            .padding(16.dp),
    ) {
        Text(
            text = title,
            color = colors.textPrimary,
            style = typography.titleMedium.copy(fontWeight = FontWeight.Bold, lineHeight = 1.7.em),
        )
        if (scale.results.isNotEmpty()) {
            Text(
                text = scale.results.joinToString("\n"),
                modifier = Modifier.padding(top = 8.dp),
                color = colors.textPrimary,
                style = typography.bodyLarge.copy(lineHeight = 1.9.em),
            )
        }
        val chart = scale.chart
        if (chart != null) {
            SeverityChart(chart, Modifier.padding(top = 16.dp))
        }
    }
}

/**
 * Draws one equal-width bar per band and highlights the selected band, with its label below. It
 * draws nothing when selectedBand is outside the band list or the score is NaN or infinite.
 */
@Composable
fun SeverityChart(chart: TestSeverityChartDto, modifier: Modifier) {
    val bands = chart.bands
    val currentBand = bands.getOrNull(chart.selectedBand) ?: return
    if (bands.isEmpty() || !chart.score.isFinite()) return
    // Layout direction is forced to right-to-left for this chart only, so the first band is placed
    // at the right end and later bands extend left, whatever the app's own direction is.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        val colors = LocalAppColors.current
        Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                bands.forEach { band ->
                    Box(
                        Modifier
                            .weight(1f)
                            .height(8.dp)
                            .clip(CircleShape)
                            .background(if (band == currentBand) colors.primary.main else colors.divider),
                    )
                }
            }
            Text(
                text = currentBand.label,
                color = colors.textPrimary,
                style = LocalAppTypography.current.bodyMedium,
            )
        }
    }
}

/**
 * Bottom sheet offering the share link: tapping the link opens it, the primary button copies it
 * and shows a confirmation toast, and the secondary button hands it to the system share launcher.
 * Both buttons close the sheet after acting.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareDialog(shareId: String, onDismiss: () -> Unit) {
    val linkCopier = koinInject<ClipboardHelper>()
    val linkOpener = koinInject<UrlOpener>()
    val shareLauncher = koinInject<ShareLauncher>()
    val toastNotifier = koinInject<Toaster>()
    // The link is built by appending "/tests/result/" and the share id to a fixed base address
    // whose trailing slashes are trimmed first, so the path never gets a double slash;
    // remember(shareId) rebuilds it only when the id changes.
    val shareUrl = remember(shareId) { "https://app.example".trimEnd('/') + "/tests/result/" + shareId }
    // Strings are resolved here in composition because the onClick lambdas run outside
    // composition, where stringResource cannot be called.
    val shareLabel = stringResource(Res.string.share_button)
    val copyLabel = stringResource(Res.string.share_copy_link)
    val copiedMessage = stringResource(Res.string.share_link_copied)
    val colors = LocalAppColors.current
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        containerColor = colors.surface,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                text = shareUrl,
                modifier = Modifier.clickable { linkOpener.openUrl(shareUrl) },
                color = colors.textSecondary,
                style = LocalAppTypography.current.bodySmall,
            )
            PrimaryButton(
                onClick = {
                    linkCopier.copyToClipboard(shareUrl)
                    toastNotifier.show(copyLabel, copiedMessage)
                    onDismiss()
                },
                modifier = Modifier.fillMaxWidth(),
                height = 48.dp,
            ) {
                Text(copyLabel)
            }
            SecondaryButton(
                onClick = {
                    shareLauncher.share("", shareUrl)
                    onDismiss()
                },
                modifier = Modifier.fillMaxWidth(),
                height = 48.dp,
            ) {
                Text(shareLabel)
            }
        }
    }
}

/**
 * Public view of a result opened from a share token. It shows a heading, then, in order,
 * login-required for an invalid token, skeletons while loading, an error on failure, an empty
 * caption when there are no scales, or the scale sections. The take-tests button stays fixed below
 * the scrolling area in every state.
 */
@Composable
fun SharedResultScreen(shareToken: String, onTakeTests: () -> Unit) {
    val viewModel = koinViewModel<ShareViewModel>(
        key = "test-shared-$shareToken",
        parameters = { parametersOf(shareToken) },
    )
    val state by viewModel.uiStateFlow.collectAsState()
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(top = 24.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(
                text = stringResource(Res.string.shared_result_title),
                modifier = Modifier.fillMaxWidth(),
                color = colors.textPrimary,
                textAlign = TextAlign.Center,
                style = typography.headlineSmall,
            )
            Text(
                text = stringResource(Res.string.shared_result_subtitle),
                modifier = Modifier.fillMaxWidth(),
                color = colors.textSecondary,
                textAlign = TextAlign.Center,
                style = typography.bodySmall,
            )
            if (state.invalidToken) {
                ErrorMessage(stringResource(Res.string.result_login_required))
            } else if (state.loading) {
                SkeletonList()
            } else if (state.failed) {
                ErrorMessage(stringResource(Res.string.result_load_error))
            } else if (state.scales.isEmpty()) {
                Caption(stringResource(Res.string.shared_result_empty))
            } else {
                state.scales.forEachIndexed { index, scale ->
                    ScaleSection(scale, index + 1)
                }
            }
        }
        Box(Modifier.fillMaxWidth().padding(bottom = 16.dp), contentAlignment = Alignment.Center) {
            PrimaryButton(onClick = onTakeTests, modifier = Modifier.fillMaxWidth(), height = 48.dp) {
                Text(stringResource(Res.string.take_tests))
            }
        }
    }
}

/**
 * Row for one topic with a checkbox. The whole row handles the click, and the checkbox only
 * receives checked, so the row is the single place where toggling happens.
 */
@Composable
fun TopicCheckboxRow(text: String, checked: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppCheckbox(checked = checked)
        Text(
            text = text,
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.bodyMedium,
        )
    }
}

/**
 * Screen that runs a test by slug: it shows the questions until submission and then shows the
 * results in place. After submission the title switches to the result title and the back action
 * goes home, so back does not return to answered questions.
 */
@Composable
fun TakeTestScreen(slug: String, onGoHome: () -> Unit, onTalkToBot: (String) -> Unit, onBack: () -> Unit) {
    val viewModel = koinViewModel<TakeTestViewModel>(
        key = "test-take-$slug",
        parameters = { parametersOf(slug) },
    )
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize()) {
        val title = if (state.submitted) {
            stringResource(Res.string.test_result_title)
        } else {
            state.detail?.name ?: ""
        }
        AppTopBar(
            title = title,
            modifier = Modifier.padding(horizontal = 16.dp),
            onBack = if (state.submitted) onGoHome else onBack,
            titleMaxLines = 3,
        )
        if (state.invalidSlug) {
            Box(Modifier.padding(horizontal = 16.dp)) {
                ErrorMessage(stringResource(Res.string.test_login_required))
            }
        } else if (state.loading) {
            SkeletonList(Modifier.weight(1f))
        } else if (!state.failed && state.detail != null) {
            if (state.submitted) {
                TestResultContent(state.scales, state.shareToken, onGoHome, onTalkToBot, Modifier.weight(1f))
            } else {
                // The view model's methods are passed straight through, so TestQuestionContent
                // only reports events and never changes the answers itself.
                TestQuestionContent(
                    state = state,
                    onSelect = viewModel::select,
                    onPrevious = viewModel::previous,
                    onNext = viewModel::next,
                    onSubmit = viewModel::submit,
                    modifier = Modifier.weight(1f),
                )
            }
        } else {
            Box(Modifier.padding(horizontal = 16.dp)) {
                ErrorMessage(stringResource(Res.string.take_test_error))
            }
        }
    }
}

/**
 * Toggle chip for a topic. When selected it is filled with the secondary color, shows a check
 * icon, and uses the surface color for its text so the text stays readable on the fill.
 */
@Composable
fun TopicChip(text: String, selected: Boolean, onClick: () -> Unit) {
    val shape = RoundedCornerShape(16.dp)
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .clip(shape)
            .background(if (selected) colors.secondary.main else colors.surfaceVariant, shape)
            .border(1.dp, if (selected) colors.secondary.main else colors.outline, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (selected) {
            Icon(AppIcons.Check, contentDescription = null, modifier = Modifier.size(14.dp), tint = colors.surface)
        }
        Text(
            text = text,
            color = if (selected) colors.surface else colors.textTertiary,
            style = LocalAppTypography.current.labelLarge.copy(fontWeight = FontWeight.Medium),
        )
    }
}

/**
 * Archive of past results in a lazy list. The loading skeleton or the error row is appended after
 * the items already loaded, so earlier results stay visible while loading and when loading fails.
 * Retry calls loadFirstPage.
 */
@Composable
fun TestArchiveScreen(onOpenResult: (String) -> Unit, onBack: () -> Unit) {
    val viewModel = koinViewModel<TestViewModel>()
    val state = viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize()) {
        AppTopBar(
            title = stringResource(Res.string.archive_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            onBack = onBack,
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Each card reports its own shareId, which the caller uses to open that result.
            items(state.value.items) { item ->
                ArchiveItemCard(item) { onOpenResult(item.shareId) }
            }
            if (state.value.loading) {
                item { SkeletonList() }
            } else if (state.value.failed) {
                item { ErrorMessage(stringResource(Res.string.result_load_error), onRetry = viewModel::loadFirstPage) }
            }
        }
    }
}

/**
 * Filter button that shows the number of selected topics next to its icon, only when at least one
 * is selected.
 */
@Composable
fun TopicFilterButton(selectedCount: Int, onClick: () -> Unit) {
    SecondaryButton(onClick = onClick, height = 56.dp) {
        Icon(AppIcons.Filter, contentDescription = null)
        if (selectedCount > 0) {
            Text(localizeDigits(selectedCount.toString()))
        }
    }
}

/**
 * Sheet for choosing topics. It edits local copies of the ordering and the selected topic ids, and
 * reports them only when Apply is pressed; dismissing the sheet drops the edits. The copies are
 * remembered without keys, so they are taken from the arguments when the sheet first appears and
 * are not refreshed while it stays open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopicFilterDialog(
    currentFilter: String?,
    availableTopics: List<TestTopicDto>,
    currentTopicIds: Set<String>,
    onApply: (String?, Set<String>) -> Unit,
    onClear: () -> Unit,
    onDismiss: () -> Unit,
) {
    val filter = remember { mutableStateOf(currentFilter) }
    var selectedTopicIds by remember { mutableStateOf(currentTopicIds) }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = LocalAppShapes.current.sheet,
        containerColor = LocalAppColors.current.surface,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            availableTopics.forEach { topic ->
                val checked = topic.id in selectedTopicIds
                TopicCheckboxRow(topic.name, checked) {
                    // Toggling builds a new set instead of changing the old one, so the state
                    // holder sees a new value and the rows recompose with the updated checks.
                    selectedTopicIds = if (checked) selectedTopicIds - topic.id else selectedTopicIds + topic.id
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                PrimaryButton(
                    onClick = { onApply(filter.value, selectedTopicIds) },
                    modifier = Modifier.weight(1f),
                    height = 48.dp,
                ) {
                    Text(stringResource(Res.string.filter_apply))
                }
                // Clear reports only through onClear; the caller decides what clearing means.
                SecondaryButton(onClick = onClear, modifier = Modifier.weight(1f), height = 48.dp) {
                    Text(stringResource(Res.string.filter_clear))
                }
            }
        }
    }
}

/**
 * Test list screen with search, topic filter and archive link. The query is written straight into
 * the view model's queryFlow, the filter sheet sends its result back through updateOrdering, and
 * the list is scrolled to the top whenever the ordering or the selected topics change.
 */
@Composable
fun TestsHomeScreen(onOpenTest: (String) -> Unit, onOpenArchive: () -> Unit, onBack: () -> Unit) {
    val viewModel = koinViewModel<PackageMode>()
    val state = viewModel.state.collectAsState()
    val listState = rememberLazyListState()
    var showFilterDialog by remember { mutableStateOf(false) }
    val selectedCount = state.value.selectedTopicIds.size
    // Jump back to the top whenever the filters change
    LaunchedEffect(state.value.ordering, state.value.selectedTopicIds) {
        listState.scrollToItem(0)
    }
    // Keyed on listState, which is remembered, so this collector starts once per screen instance
    // and is cancelled when the screen leaves composition.
    LaunchedEffect(listState) {
        // Loads the next page once the last item is visible.
        EventCollector(listState, viewModel)
    }
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxSize()) {
        AppTopBar(
            title = stringResource(Res.string.tests_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            onBack = onBack,
        )
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                SearchField(
                    value = viewModel.queryFlow.collectAsState().value,
                    onValueChange = { viewModel.queryFlow.value = it },
                    modifier = Modifier.weight(1f),
                    placeholder = stringResource(Res.string.search_tests_hint),
                    leadingIcon = { Icon(AppIcons.Search, contentDescription = null) },
                    containerColor = colors.surface,
                )
                TopicFilterButton(selectedCount) { showFilterDialog = true }
            }
            NavigationRow(
                title = stringResource(Res.string.archive_link),
                onClick = onOpenArchive,
                trailing = { Icon(AppIcons.ArrowForward, contentDescription = null) },
            )
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            items(state.value.items) { test ->
                TestItemCard(test) { onOpenTest(test.slug) }
            }
        }
    }
    // The sheet is only in the composition while showFilterDialog is true, so each opening starts
    // from the current state's ordering and topics.
    if (showFilterDialog) {
        TopicFilterDialog(
            currentFilter = state.value.ordering,
            availableTopics = state.value.topics,
            currentTopicIds = state.value.selectedTopicIds,
            onApply = { filter, topicIds ->
                viewModel.updateOrdering(filter ?: state.value.ordering, topicIds)
                showFilterDialog = false
            },
            onClear = {
                viewModel.updateOrdering(state.value.ordering, emptySet())
                showFilterDialog = false
            },
            onDismiss = { showFilterDialog = false },
        )
    }
}

/**
 * Draws a line chart of scores with a dot, a value label and a date label per point. Labels must
 * have one entry per point, since they are read by the same index. points.maxOf throws on an empty
 * list, so at least one point is required; the history path guarantees two or more.
 */
@Composable
fun ResultTrendChart(points: List<TestResultHistoryPointDto>, labels: List<String>, maxScore: Double?) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val lineColor = colors.primary.main
    val gridColor = colors.divider
    val valueStyle = typography.labelSmall.copy(color = colors.textPrimary, fontWeight = FontWeight.SemiBold)
    val labelStyle = typography.labelSmall.copy(color = colors.textSecondary)
    val textMeasurer = rememberTextMeasurer()
    // Scores are rounded to two decimals and shown without a fractional part when whole. For
    // example, 3.456 becomes 345.6, rounds to 346, gives 3.46 and shows as "3.46"; 4.0 becomes 400
    // and then 4.0, which equals 4, so it shows as "4".
    val valueLabels = points.map { point ->
        val rounded = (point.score * 100).roundToLong() / 100.0
        val whole = rounded.toLong()
        localizeDigits(if (rounded == whole.toDouble()) whole.toString() else rounded.toString())
    }
    // The vertical scale reaches the larger of displayedMax and the highest score, so a point
    // never goes above the top. If both are zero or lower it falls back to 1.0, which avoids
    // dividing by zero below.
    val highest = max(maxScore ?: 0.0, points.maxOf { it.score })
    val chartMax = (if (highest > 0.0) highest else null) ?: 1.0
    Canvas(Modifier.fillMaxWidth().height(160.dp).padding(vertical = 8.dp)) {
        // Points are spread evenly across the full width: with a 300px width and four points the
        // step is 100px, placing them at x = 0, 100, 200 and 300. A single point gets a step of 0
        // and sits at the left edge.
        val stepX = if (points.size > 1) size.width / (points.size - 1) else 0f
        // y is measured down from the top, so a score is drawn its share of the height above the
        // bottom: score 5 with chartMax 10 and height 140 lands at 140 - 70 = 70.
        val offsets = points.mapIndexed { index, point ->
            Offset(index * stepX, size.height - (point.score / chartMax).toFloat() * size.height)
        }
        // Only a baseline is drawn for the grid, along the bottom edge.
        drawLine(gridColor, Offset(0f, size.height), Offset(size.width, size.height))
        // Segments join each point to the one before it; a single point draws no line, only its
        // dot.
        for (i in 1 until offsets.size) {
            drawLine(lineColor, offsets[i - 1], offsets[i], strokeWidth = 2.dp.toPx())
        }
        offsets.forEachIndexed { index, offset ->
            drawCircle(lineColor, radius = 4.dp.toPx(), center = offset)
            // The value label's top-left corner is placed at the point itself, so the text hangs
            // just right of and below the dot.
            drawText(textMeasurer.measure(valueLabels[index], valueStyle), topLeft = offset)
            // Date labels start at the bottom edge, so they sit under the chart area, lined up
            // with their points on x.
            drawText(textMeasurer.measure(labels[index], labelStyle), topLeft = Offset(offset.x, size.height))
        }
    }
}
