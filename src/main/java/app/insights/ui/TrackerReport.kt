package app.insights.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.ui.DropdownOption
import app.insights.data.slotLabels
import app.jalali.JalaliDate
import app.jalali.JalaliFormat
import app.packages.ui.ContentCard
import app.report.network.ReportApi
import app.resources.Res
import app.resources.report_tracker_ai_failed
import app.resources.report_tracker_ai_insufficient
import app.resources.report_tracker_ai_retry
import app.resources.report_tracker_ai_title
import app.resources.subscribe_action
import app.resources.subscribe_body
import app.resources.subscribe_title
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.components.AppButton
import app.ui.components.LoadingBox
import app.ui.components.SmallActionButton
import app.ui.text.localizeDigits
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.LocalDate
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/** The periods the tracker report offers, in days: a week (one slot per weekday) or a month (one per day). */
val intervals = listOf(7, 30)

/*
 * The tracker report (trackers/report/) is PagedViewModel: the user's trackers (trackers/report/list/), and for the
 * chosen one and period the answer of each slot, scored by its first choice's point. The members below are the ones
 * the report screen calls, run through the view model's own pieces.
 */

/** The report's state, as the screen reads it. */
val PagedViewModel.uiState: StateFlow<ReportUiState2> get() = stateView

/** An interval picked on the report: ValueChangeHandler's interval kind. */
fun PagedViewModel.selectInterval(days: Int) = ValueChangeHandler(this, 0)(DropdownOption(days, ""))

/** A tracker picked on the report: ValueChangeHandler's tracker kind. */
fun PagedViewModel.selectTracker(trackerId: Int) = ValueChangeHandler(this, 1)(DropdownOption(trackerId, ""))

/** Coroutine of PagedViewModel's start: its trackers, then the chosen one's page (reportListSyncJob). */
class ReportListSyncJob(
    private val viewModel: PagedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reportListSyncJob(viewModel)
}

/** Coroutine of PagedViewModel.selectPage: the tracker's slots over the interval (reportWeekLoader). */
class ReportWeekLoader(
    private val viewModel: PagedViewModel,
    private val weekOffset: Int,
    private val weekCount: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reportWeekLoader(viewModel, weekOffset, weekCount)
}

/** A tracker's id, as the list's sync names it. */
val TrackerOption.trackerId: Int get() = id

/** The labels of the report's slots: a week's by its weekday (from Saturday), a month's by its day. */
object DateLabels {
    val dayNames: List<String> get() = slotLabels

    fun format(date: LocalDate, persian: Boolean): String = formatSlotTime(date, persian)
}

/** A slot's day: its Jalali day and month name, in Persian (with Persian digits) or in English. */
fun formatSlotTime(date: LocalDate, persian: Boolean): String {
    val jalali = JalaliDate.fromGregorian(date)
    val day = if (persian) localizeDigits(jalali.day.toString()) else jalali.day.toString()
    return day + " " + with(JalaliFormat) { jalali.monthName(persian) }
}

/**
 * The AI reading of the user's tracker answers (trackers/analysis/, LoadViewModel), below the tracker report: its
 * text, or that there are no answers to read yet; a failed load offers a retry.
 */
@Composable
fun TrackerAnalysisCard() {
    val vm: LoadViewModel = koinViewModel()
    val state by vm.stateView.collectAsState()
    val analysis = state.analysis
    ContentCard {
        Text(stringResource(Res.string.report_tracker_ai_title), color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.title)
        if (state.loading) {
            LoadingBox(Modifier.height(80.dp))
        } else {
            if (analysis != null) {
                val text = if (analysis.answersCount == 0) stringResource(Res.string.report_tracker_ai_insufficient) else analysis.text
                Text(text, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.body)
            }
            if (state.failed) {
                Text(stringResource(Res.string.report_tracker_ai_failed), color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.body)
                SmallActionButton(onClick = { vm.load() }) { Text(stringResource(Res.string.report_tracker_ai_retry)) }
            }
        }
    }
}

/** The card inviting a user without a subscription to subscribe. */
@Composable
fun SubscribeCard(onSubscribe: () -> Unit) {
    ContentCard {
        Text(stringResource(Res.string.subscribe_title), color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.title)
        Text(stringResource(Res.string.subscribe_body), color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.body)
        AppButton(onClick = onSubscribe, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(Res.string.subscribe_action))
        }
    }
}

/** A tracker's report over a period, as the week loader asks for it: its page is the tracker, its page size the interval. */
suspend fun ReportApi.getTrackerReport(weekOffset: Int, weekCount: Int) = getTrackerReport(tracker = weekOffset, interval = weekCount)
