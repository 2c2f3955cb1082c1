/*
 * Renders a habit report screen with three tabs, where the third tab shows a 30-day grid of
 * colored day cells for one selected habit, plus a legend of the statuses that appear.
 * HabitReportScreen collects the screen view model's state and passes its tab and remaining days
 * into HabitReportScaffold, which keeps the selected tab and the intro dialog's visibility in
 * saveable state. HabitReportContent reads HabitReportViewModel state and converts the report into
 * day items through toDayItems. The status of each date then drives statusColors for both DayCell
 * and StatusLegendItem. A report whose dates do not span exactly 30 days is shown as an error
 * instead of a grid.
 */
@file:JvmName("HabitReportComposables")

package app.insights.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixvarex.IxvaRexStore
import app.jalali.JalaliDate
import app.jalali.jalaliMonthNames
import app.auth2.ApiError
import app.resources.Res
import app.resources.habit_report_empty
import app.resources.habit_report_select_label
import app.resources.habit_report_title
import app.resources.habit_status_done
import app.resources.habit_status_missed
import app.resources.habit_status_not_started
import app.resources.habit_status_today
import app.resources.report_intro_confirm
import app.resources.report_intro_dismiss
import app.resources.report_intro_image
import app.resources.report_intro_message
import app.resources.report_intro_point_one
import app.resources.report_intro_point_three
import app.resources.report_intro_point_two
import app.resources.report_tab_one
import app.resources.report_tab_three
import app.resources.report_tab_two
import app.text.toPersianDigits
import app.ui.components.DropdownItem
import app.ui.components.DropdownSelector
import app.ui.components.EmptyState
import app.ui.components.ErrorState
import app.ui.components.ErrorType
import app.ui.components.IntroDialog
import app.ui.components.LoadingBox
import app.ui.components.ShimmerLine
import app.ui.components.TabSelector
import app.ui.components.TopBar
import app.ui.layout.ScreenContainer
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import com.cyvonix.app.features.habits.data.HabitReportDto
import kotlinx.datetime.LocalDate
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun HabitReportShimmer() = Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
    // Four placeholder lines whose widths shrink from full width to 60 percent, sketching a
    // paragraph while content loads.
    listOf(1f, 0.95f, 0.9f, 0.6f).forEach { fraction ->
        ShimmerLine(Modifier.fillMaxWidth(fraction).height(14.dp))
    }
}

@Composable
fun ReportLabel(text: String, selected: Boolean = false) {
    // Centered only when selected; otherwise aligned to the start edge, which follows the layout
    // direction.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = LocalAppColors.current.textSecondary,
        textAlign = if (selected) TextAlign.Center else TextAlign.Start,
        style = LocalAppTypography.current.bodyMedium
    )
}

// راهنمای وضعیت‌هایی که در روزها دیده می‌شوند، به ترتیب اولین حضور
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DayChart(days: List<HabitDay>) {
    // The LinkedHashSet drops repeated statuses and keeps first-appearance order, so 30 days with
    // only DONE and MISSED give a legend of exactly two items.
    val statuses = days.mapTo(LinkedHashSet()) { it.status }
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        statuses.forEach { status ->
            val label = when (status) {
                DayStatus.DONE -> stringResource(Res.string.habit_status_done)
                DayStatus.MISSED -> stringResource(Res.string.habit_status_missed)
                DayStatus.TODAY -> stringResource(Res.string.habit_status_today)
                DayStatus.NOT_STARTED -> stringResource(Res.string.habit_status_not_started)
            }
            StatusLegendItem(status, label)
        }
    }
}

@Composable
fun DayCell(day: HabitDay, modifier: Modifier) {
    // Destructures the Triple from statusColors into fill, outline and text colors; the caller
    // supplies the width, here a row weight.
    val (background, border, content) = statusColors(day.status)
    val shape = RoundedCornerShape(12.dp)
    Box(
        modifier = modifier.height(44.dp).background(background, shape).border(1.dp, border, shape),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = day.dayText,
                color = content,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.bodyMedium.copy(fontWeight = FontWeight.Bold)
            )
            // The second line under the day number shows the month name at a fixed 9sp so it fits
            // inside the 44dp cell.
            Text(
                text = day.monthText,
                color = content,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.labelSmall.copy(fontSize = 9.sp)
            )
        }
    }
}

@Composable
fun StatusLegendItem(status: DayStatus, text: String) {
    // Only the fill and outline of the status triple are used; the swatch holds no text, so the
    // content color is ignored.
    val (background, border) = statusColors(status)
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        val shape = RoundedCornerShape(4.dp)
        Box(Modifier.size(12.dp).background(background, shape).border(1.dp, border, shape))
        Text(
            text = text,
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.labelSmall
        )
    }
}

@Composable
fun HabitReportContent(modifier: Modifier = Modifier) {
    val viewModel = koinViewModel<HabitReportViewModel>()
    val state by viewModel.state.collectAsState()
    val report = state.report
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Branch order sets precedence: loading hides any error or report, an error hides a stale
        // report, and only a report with at least one habit gets the selector; everything else
        // falls to the empty state.
        if (state.loading) {
            LoadingBox(Modifier.height(180.dp))
        } else if (state.error != null) {
            ErrorState(
                if (state.error == ApiError.NoConnection) ErrorType.NoConnection else ErrorType.Generic,
                viewModel::load,
                Modifier.height(240.dp)
            )
        } else if (report != null && report.habits.isNotEmpty()) {
            val options = report.habits.map { DropdownItem(it.habitId, it.name) }
            DropdownSelector(
                options,
                report.selectedHabitId,
                { id -> viewModel.selectHabit(id, report) },
                Modifier.fillMaxWidth(),
                stringResource(Res.string.habit_report_select_label)
            )
            // toDayItems throws when the dates do not span 29 days or fail to parse; runCatching
            // turns any such failure into null, which shows a generic error with retry instead of
            // breaking composition.
            val days = runCatching { report.toDayItems() }.getOrNull()
            if (days == null) {
                ErrorState(ErrorType.Generic, viewModel::load, Modifier.height(240.dp))
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(20.dp))
                        .background(LocalAppColors.current.surface)
                        .border(1.dp, LocalAppColors.current.border, RoundedCornerShape(20.dp))
                        .padding(14.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    Text(
                        text = "\u06f3\u06f0 \u0631\u0648\u0632 \u06af\u0630\u0634\u062a\u0647",
                        color = LocalAppColors.current.brand.dark,
                        style = LocalAppTypography.current.titleSmall.copy(fontWeight = FontWeight.Bold)
                    )
                    // هر ردیف یک هفته است؛ خانه‌های کم ردیف آخر با جای خالی پر می‌شوند
                    days.chunked(7).forEach { week ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(5.dp)
                        ) {
                            // With 30 days, chunked(7) yields four full weeks and a last row of 2
                            // days.
                            week.forEach { day -> DayCell(day, Modifier.weight(1f)) }
                            // For that last row, repeat adds 5 weighted empty boxes, so the two
                            // cells keep the same width and column positions as the rows above.
                            repeat(7 - week.size) { Box(Modifier.weight(1f)) }
                        }
                    }
                    // The legend lists only statuses that actually occur in these days.
                    DayChart(days)
                }
            }
        } else {
            EmptyState(stringResource(Res.string.habit_report_empty), Modifier.height(240.dp))
        }
    }
}

@Composable
fun HabitReportScreen(
    onSubscribe: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Tab and remaining days come from the screen view model, and back navigation is delegated to
    // it.
    val viewModel = koinViewModel<ReportScreenViewModel>()
    val state = viewModel.state.collectAsState()
    ScreenContainer(modifier) {
        HabitReportScaffold(
            state.value.selectedTab,
            state.value.remainingDays,
            onSubscribe,
            viewModel::onBack
        )
    }
}

@Composable
fun HabitReportScaffold(
    initialTab: Int,
    remainingDays: Int,
    onSubscribe: () -> Unit,
    onBack: () -> Unit
) {
    // rememberSaveable uses initialTab only on first composition and restores the saved value
    // afterwards, so later changes to initialTab from the caller do not move the selection.
    val selectedTab = rememberSaveable { mutableIntStateOf(initialTab) }
    val introStore = koinInject<IxvaRexStore>()
    // The store is asked once, for the initial tab, whether the intro opens at start; the answer
    // survives configuration changes.
    val showIntro = rememberSaveable { mutableStateOf(introStore.shouldShow(selectedTab.intValue)) }
    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(stringResource(Res.string.habit_report_title), onBack = onBack)
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            val tabs = listOf(
                stringResource(Res.string.report_tab_one),
                stringResource(Res.string.report_tab_two),
                stringResource(Res.string.report_tab_three)
            )
            TabSelector(
                tabs,
                selectedTab.intValue,
                { index ->
                    selectedTab.intValue = index
                    // Switching tabs can only raise the dialog, never hide it, so an open dialog
                    // stays open across tab changes.
                    if (introStore.shouldShow(index)) showIntro.value = true
                },
                style = LocalAppTypography.current.bodyMedium.copy(fontWeight = FontWeight.Bold)
            )
            // Indexes 0 and 1 pick the other two report screens; any other index, including 2,
            // shows the habit report content.
            when (selectedTab.intValue) {
                0 -> ReportScreen(onSubscribe)
                1 -> weeklyReportScreen(onSubscribe, periodDays = remainingDays)
                else -> HabitReportContent()
            }
        }
    }
    if (showIntro.value) {
        IntroDialog(
            Res.drawable.report_intro_image,
            stringResource(Res.string.report_tab_two),
            stringResource(Res.string.report_intro_message),
            listOf(
                stringResource(Res.string.report_intro_point_one),
                stringResource(Res.string.report_intro_point_two),
                stringResource(Res.string.report_intro_point_three)
            ),
            stringResource(Res.string.report_intro_confirm),
            stringResource(Res.string.report_intro_dismiss),
            {
                // The first callback closes the dialog and returns to tab 0 without calling the
                // store.
                showIntro.value = false
                selectedTab.intValue = 0
            },
            {
                // The second callback calls markShown for the current tab before closing, the only
                // path here that does; the third callback just closes.
                introStore.markShown(selectedTab.intValue)
                showIntro.value = false
            },
            { showIntro.value = false }
        )
    }
}

// ۳۰ روز گزارش، از تاریخ شروع تا تاریخ پایان
fun HabitReportDto.toDayItems(): List<HabitDay> {
    // Both dates are parsed as ISO calendar dates; a malformed string throws, which the caller
    // catches.
    val start = LocalDate.parse(startDate)
    val end = LocalDate.parse(endDate)
    // The span must be exactly 29 epoch days so the range covers 30 inclusive days: a start at
    // epoch day 100 with an end at 129 passes, while an end at 130 throws.
    if (end.toEpochDays() - start.toEpochDays() != 29) {
        throw IllegalArgumentException("Expected 30 report days")
    }
    // Completed dates are matched against the ISO text of each generated date, and the set keeps
    // each lookup cheap.
    val completed = completedDates.toSet()
    // The start date comes only from the selected habit; if no habit matches or it has no start
    // date, no day becomes NOT_STARTED.
    val habitStart = habits.firstOrNull { it.habitId == selectedHabitId }?.startedOn?.let { LocalDate.parse(it) }
    return (0..29).map { offset ->
        val date = LocalDate.fromEpochDays(start.toEpochDays() + offset)
        val jalali = JalaliDate.fromGregorian(date)
        // Checks run in order, so a completed day is DONE even on the end date, and the end date
        // is TODAY before the start-date test applies; a day three days before habitStart that is
        // not completed becomes NOT_STARTED.
        val status = when {
            date.toString() in completed -> DayStatus.DONE
            date == end -> DayStatus.TODAY
            habitStart != null && date < habitStart -> DayStatus.NOT_STARTED
            else -> DayStatus.MISSED
        }
        // The day number is shown in Persian digits, and the month name is looked up with month
        // minus one, treating the converted month as starting at 1.
        HabitDay(date, jalali.day.toString().toPersianDigits(), jalaliMonthNames[jalali.month - 1], status)
    }
}

// اگر شناسه‌ی داده‌شده در فهرست نباشد، یک عادت تصادفی برگزیده می‌شود
fun HabitReportDto.resolveSelectedItemId(selectedId: Int?): Int? {
    // Keeps selectedId only if some habit has that id; otherwise, including when it is null, a
    // random habit id is chosen, and null comes back when the list is empty. For example, id 7
    // with habits 3 and 5 yields 3 or 5.
    return selectedId?.takeIf { id -> habits.any { it.habitId == id } } ?: habits.randomOrNull()?.habitId
}

// رنگ پس‌زمینه، حاشیه و متن برای هر وضعیت
@Composable
fun statusColors(status: DayStatus): Triple<Color, Color, Color> = when (status) {
    // DONE is a solid brand fill with surface-colored text.
    DayStatus.DONE -> Triple(
        LocalAppColors.current.brand.main,
        LocalAppColors.current.brand.main,
        LocalAppColors.current.surface
    )
    DayStatus.MISSED -> Triple(
        LocalAppColors.current.error.main,
        LocalAppColors.current.error.main,
        LocalAppColors.current.onError
    )
    // TODAY swaps those roles, using a surface fill with a brand outline and brand text, so the
    // last day reads as pending rather than done or missed.
    DayStatus.TODAY -> Triple(
        LocalAppColors.current.surface,
        LocalAppColors.current.brand.main,
        LocalAppColors.current.brand.main
    )
    // NOT_STARTED uses border and muted tones so those days recede behind the other states.
    DayStatus.NOT_STARTED -> Triple(
        LocalAppColors.current.border,
        LocalAppColors.current.borderStrong,
        LocalAppColors.current.textMuted
    )
}
