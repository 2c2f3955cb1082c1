// Stands for kotlinx.datetime.Clock.System and TimeZone.Companion, under the shrunk names the report's week loader
// (ReportWeekLoader.kt) calls them by.
package app.insights.ui

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

object TypeUtils {
    /** Clock.System.now() */
    @JvmStatic
    fun now(): Instant = Clock.System.now()
}

object ResourceUtils {
    /** TimeZone.currentSystemDefault() */
    @JvmStatic
    fun currentTimeZone(): TimeZone = TimeZone.currentSystemDefault()
}
