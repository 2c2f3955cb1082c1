package app.util.date

import app.jalali.JalaliDate
import app.jalali.appTimeZone
import app.jalali.formatJalaliDate
import app.jalali.monthName
import datetime.GregorianDate
import kotlinx.datetime.LocalDateTime

// Server dates as Jalali dates and text.

/** The date-time of an ISO text in the app's time zone, or null (see [app.jalali.parseDateTime]). */
fun parseDate(raw: String?): LocalDateTime? = app.jalali.parseDateTime(raw, appTimeZone)

/** Jalali calendar dates of Gregorian ones. */
object CalendarDate {
  fun from(date: GregorianDate): JalaliDate = JalaliDate.fromGregorian(date)
}

/** The Jalali date of an ISO text in the app's language ("۵ فروردین ۱۴۰۳"), or "" when it does not parse. */
fun formatDate(raw: String?): String = parseDate(raw)?.let { formatJalaliDate(JalaliDate.fromGregorian(it.date)) } ?: ""

fun formatFullDate(date: JalaliDate): String = formatJalaliDate(date)

fun monthName(date: JalaliDate, short: Boolean): String = date.monthName(short)
