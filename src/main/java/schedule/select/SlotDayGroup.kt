package schedule.select

import app.jalali.JalaliDate

/**
 * Groups slot selections under one dayKey and its date.
 */
data class SlotDayGroup(
    val dayKey: String,
    val date: JalaliDate,
    val slots: List<SessionSelection>
)
