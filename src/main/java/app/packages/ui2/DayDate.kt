package app.packages.ui2

import app.jalali.JalaliDate
import app.jalali.monthName
import app.text.localizeDigits
import app.util.date.parseDate

/** A path day's date as Jalali day and month ("۵ فروردین"), or "" when it is missing or does not parse. */
fun formatDayDate(date: String?): String {
  val parsed = parseDate(date) ?: return ""
  val jalali = JalaliDate.fromGregorian(parsed.date)
  return localizeDigits(jalali.day.toString()) + " " + jalali.monthName()
}
