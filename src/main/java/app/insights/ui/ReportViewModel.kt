package app.insights.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.Failure
import app.auth2.Success
import app.jalali.JalaliDate
import app.jalali.JalaliFormat
import app.packages.ui.ContentCard
import app.report.network.ReportApi
import app.resources.Res
import app.resources.subscribe_action
import app.resources.subscribe_body
import app.resources.subscribe_title
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.components.AppButton
import app.ui.text.localizeDigits
import com.cyvonix.app.features.report.data.TrackerReportDto
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.stringResource

/** The periods the tracker report offers, in days: a week (one slot per weekday) or a month (one per day). */
val intervals = listOf(7, 30)

/**
 * The tracker report (trackers/report/): the user's trackers (trackers/reports/), and for the chosen one and period
 * the answer of each slot, scored by its first choice's point.
 */
class ReportViewModel(private val repo: ReportApi) : ViewModel() {
    private val _uiState = MutableStateFlow(UiState(true, emptyList(), null, 7, emptyList(), emptyList()))
    val uiState: StateFlow<UiState> = _uiState
    private var loadJob: Job? = null

    init {
        viewModelScope.launch {
            when (val result = repo.getTrackerReports()) {
                is Success -> {
                    // Blank names become null; an earlier selection is kept, else the first tracker.
                    val trackers = result.value.map { TrackerOption(it.id, it.displayedName?.takeIf { n -> n.isNotBlank() }) }
                    _uiState.update { it.copy(trackers = trackers, selectedTrackerId = it.selectedTrackerId ?: trackers.firstOrNull()?.id) }
                    if (_uiState.value.selectedTrackerId != null) load() else _uiState.update { it.copy(loading = false) }
                }
                is Failure -> _uiState.update { it.copy(loading = false) }
            }
        }
    }

    fun selectInterval(days: Int) {
        _uiState.update { it.copy(interval = days) }
        load()
    }

    fun selectTracker(trackerId: Int) {
        _uiState.update { it.copy(selectedTrackerId = trackerId) }
        load()
    }

    private fun load() {
        val state = _uiState.value
        val tracker = state.selectedTrackerId ?: return
        loadJob?.cancel()
        _uiState.update { it.copy(loading = true) }
        loadJob = viewModelScope.launch {
            when (val result = repo.getTrackerReport(tracker, state.interval)) {
                is Success -> _uiState.update {
                    it.copy(loading = false, slots = slotsOf(result.value, state.interval), choices = result.value.choices)
                }
                is Failure -> _uiState.update { it.copy(loading = false, slots = emptyList()) }
            }
        }
    }

    /** The slots, oldest first and ending today; a slot without an answer scores 0. */
    private fun slotsOf(report: TrackerReportDto, days: Int): List<TrackerReportSlot> {
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        return if (days == 7) {
            // One slot per weekday, holding that weekday's latest answer.
            (6 downTo 0).map { back ->
                val dow = JalaliDate.fromGregorian(LocalDate.fromEpochDays(today.toEpochDays() - back)).dayOfWeek()
                val answer = report.answers.filter { it.dayOfWeek == dow }.maxByOrNull { it.answeredAt }
                TrackerReportSlot(JalaliFormat.persianWeekdayNames[dow], answer?.choices?.firstOrNull()?.point ?: 0, null)
            }
        } else {
            (days - 1 downTo 0).map { back ->
                val date = LocalDate.fromEpochDays(today.toEpochDays() - back)
                val answer = report.answers.firstOrNull { JalaliFormat.parse(it.answeredAt)?.date == date }
                TrackerReportSlot(formatSlotTime(date, true), answer?.choices?.firstOrNull()?.point ?: 0, date)
            }
        }
    }
}

/** A slot's day: its Jalali day and month name, in Persian (with Persian digits) or in English. */
fun formatSlotTime(date: LocalDate, persian: Boolean): String {
    val jalali = JalaliDate.fromGregorian(date)
    val day = if (persian) localizeDigits(jalali.day.toString()) else jalali.day.toString()
    return day + " " + with(JalaliFormat) { jalali.monthName(persian) }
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
