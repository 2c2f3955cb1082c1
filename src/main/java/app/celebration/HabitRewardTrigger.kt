package app.celebration

import app.prefs.PreferenceStore
import java.time.LocalDate

/** Lets the home screen celebrate the day's progress once a day: the day of the last celebration is kept in [prefs]. */
class HabitRewardTrigger(private val prefs: PreferenceStore) {
    /** True when no celebration was shown today. */
    fun tryTrigger(): Boolean = prefs.getString(KEY) != LocalDate.now().toString()

    /** Records that today's celebration was shown. */
    fun markShown() = prefs.setString(KEY, LocalDate.now().toString())

    private companion object {
        const val KEY = "daily_celebration_shown_on"
    }
}
