/*
 * Fetches one tracker report and turns it into chart slots that end today, one per day for
 * weekCount days, scored by the first choice's point of the matched answer, or 0 when nothing
 * matches. A weekCount of 7 matches answers by Jalali weekday and keeps the latest one; any other
 * count matches by each answer's parsed date. On failure the slots are emptied and loading is
 * turned off.
 */
package app.insights.ui

import app.auth2.Failure
import app.auth2.Success
import app.jalali.JalaliConverter
import app.jalali.JalaliFormat
import kotlinx.coroutines.flow.update
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toLocalDateTime

suspend fun reportWeekLoader(viewModel: PagedViewModel, weekOffset: Int, weekCount: Int) {
    when (val result = viewModel.repo.getTrackerReport(weekOffset = weekOffset, weekCount = weekCount)) {
        is Success -> {
            val report = result.value
            // Today is taken in the current time zone, so the slots follow the device's calendar
            // day.
            val today = TypeUtils.now().toLocalDateTime(ResourceUtils.currentTimeZone()).date
            val todayJDate = JalaliConverter.fromGregorian(today)
            // Today is converted to a Jalali date and back, so the slot dates come from the
            // converter's Gregorian result.
            val todayDate = todayJDate.toGregorian()
            viewModel.state.update { st ->
                st.copy(
                    // A 7-day period gets one slot per weekday with its latest answer,
                    // any other period one slot per calendar day.
                    slots = if (weekCount == 7) {
                        (6 downTo 0).map { back ->
                            val d = LocalDate.fromEpochDays(todayDate.toEpochDays() - back)
                            // For back = 6 this is the day six days before today; its weekday
                            // indexes DateLabels.dayNames for the label.
                            val dow = JalaliConverter.fromGregorian(d).dayOfWeek()
                            // Answers from several weeks can share a weekday, so the one with the
                            // greatest answeredAt is kept.
                            val answer = report.answers.filter { it.dayOfWeek == dow }.maxByOrNull { it.answeredAt }
                            TrackerReportSlot(
                                DateLabels.dayNames[dow],
                                answer?.choices?.firstOrNull()?.point ?: 0,
                                null
                            )
                        }
                    } else {
                        (weekCount - 1 downTo 0).map { back ->
                            val date = LocalDate.fromEpochDays(todayDate.toEpochDays() - back)
                            val jd = JalaliConverter.fromGregorian(date)
                            val gregorian = jd.toGregorian()
                            // Only the first answer whose answeredAt parses to this date counts;
                            // timestamps that fail to parse never match.
                            val answer = report.answers.firstOrNull { ans ->
                                JalaliFormat.parse(ans.answeredAt)?.date == gregorian
                            }
                            // Here the slot also carries its date, while the weekday slots pass
                            // null; for weekCount 30 there are 30 slots, the oldest 29 days back.
                            TrackerReportSlot(
                                DateLabels.format(gregorian, true),
                                answer?.choices?.firstOrNull()?.point ?: 0,
                                gregorian
                            )
                        }
                    },
                    choices = report.choices,
                    loading = false
                )
            }
        }
        is Failure -> viewModel.state.update { it.copy(slots = emptyList(), loading = false) }
    }
}
