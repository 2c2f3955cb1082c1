package app.jalali

import app.text.isPersianLocale
import app.text.localizeDigits
import datetime.GregorianDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaZoneId
import kotlinx.datetime.toKotlinLocalDateTime

// Jalali dates as text, in the app's language.

/** Persian month names, indexed by Jalali month − 1. */
val jalaliMonthNames = listOf(
  "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند",
)

/** The month names in Latin letters, indexed by Jalali month − 1. */
val jalaliMonthNamesLatin = listOf(
  "Farvardin", "Ordibehesht", "Khordad", "Tir", "Mordad", "Shahrivar", "Mehr", "Aban", "Azar", "Dey", "Bahman", "Esfand",
)

/** Persian weekday names, indexed by [JalaliDate.dayOfWeek] (from Saturday). */
val jalaliWeekdayNames = listOf("شنبه", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنج‌شنبه", "جمعه")

/** English weekday names, indexed by [JalaliDate.dayOfWeek] (from Saturday). */
val jalaliWeekdayNamesLatin = listOf("Saturday", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday")

/** The time zone the app shows times in: the device's. */
val appTimeZone: TimeZone get() = TimeZone.currentSystemDefault()

fun fromGregorian(date: GregorianDate): JalaliDate = JalaliDate.fromGregorian(date)

/** The Jalali date of a Gregorian one, for the Java screens. */
object JalaliConverter {
  @JvmStatic
  fun fromGregorian(date: GregorianDate): JalaliDate = JalaliDate.fromGregorian(date)
}

/** The month name of [date] in the app's language; [short] keeps three letters of a Latin name. */
fun JalaliDate.monthName(short: Boolean = false): String =
  if (isPersianLocale()) jalaliMonthNames[month - 1] else jalaliMonthNamesLatin[month - 1].let { if (short) it.take(3) else it }

/** The weekday name of [date] in the app's language. */
fun JalaliDate.weekdayName(): String =
  if (isPersianLocale()) jalaliWeekdayNames[dayOfWeek()] else jalaliWeekdayNamesLatin[dayOfWeek()]

/** "day month year" in the app's language: "۵ فروردین ۱۴۰۳", "5 Farvardin 1403". */
fun formatJalaliDate(date: JalaliDate): String =
  localizeDigits(date.day.toString()) + " " + date.monthName() + " " + localizeDigits(date.year.toString())

/**
 * Parses an ISO date-time ("2024-03-24T10:30:00", with or without an offset; a space may stand for the T) or
 * a date ("2024-03-24", read as its midnight). A time with an offset is moved into [timeZone]. Blank or
 * unparsable text gives null.
 */
fun parseDateTime(raw: String?, timeZone: TimeZone): LocalDateTime? {
  if (raw.isNullOrBlank()) return null
  val text = raw.trim().replaceFirst(' ', 'T')
  return runCatching {
    val local = if ('T' !in text) {
      java.time.LocalDate.parse(text).atStartOfDay()
    } else if (Regex("(Z|[+-]\\d{2}(:?\\d{2})?)$").containsMatchIn(text.substringAfter('T'))) {
      java.time.OffsetDateTime.parse(text).atZoneSameInstant(timeZone.toJavaZoneId()).toLocalDateTime()
    } else {
      java.time.LocalDateTime.parse(text)
    }
    local.toKotlinLocalDateTime()
  }.getOrNull()
}
