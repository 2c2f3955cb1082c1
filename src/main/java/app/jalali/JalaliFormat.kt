/*
 * Turns date strings into Persian text. parseWithZone reads ISO date-times, date-times with an
 * offset, or bare dates into a Gregorian date-time. formatDate and formatDateTime then convert its
 * date with JalaliDate.fromGregorian. The name lists are indexed by Jalali month and by dayOfWeek,
 * and digits in the output pass through toPersianDigits.
 */
package app.jalali

import app.subscription.service.toPersianDigits
import conversion.toLocalDateTime
import datetime.GregorianDate
import datetime.GregorianDateTime
import datetime.gregorianDateTimeOf
import datetime.TimeZoneId
import datetime.value
import datetime.date
import datetime.month
import factory.LazyFactory
import java.time.LocalDateTime
import time.UtcOffset
import util.TypeUtils

/**
 * Jalali date string formatting.
 */
object JalaliFormat {
  val persianMonthNames = listOf(
    "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
    "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند",
  )

  val englishMonthNames = listOf(
    "Farvardin", "Ordibehesht", "Khordad", "Tir", "Mordad", "Shahrivar",
    "Mehr", "Aban", "Azar", "Dey", "Bahman", "Esfand",
  )

  val persianWeekdayNames = listOf(
    "شنبه", "یکشنبه", "دوشنبه", "سه\u200cشنبه", "چهارشنبه", "پنج\u200cشنبه", "جمعه",
  )

  val englishWeekdayNames = listOf(
    "Saturday", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday",
  )

  val lazyValue = lazy(LazyFactory(8))

  val timeZoneSuffixPattern = Regex("(Z|[+-]\\d{2}(:?\\d{2})?)\$")

  /**
   * Parses ISO date-times (with or without a zone offset) and date-only values.
   * Returns null for blank or unparsable input.
   */
  fun parse(raw: String?): GregorianDateTime? =
    parseWithZone(raw, TypeUtils.defaultTimeZone())

  fun parseWithZone(raw: String?, timeZone: TimeZoneId): GregorianDateTime? {
    if (raw.isNullOrBlank()) return null

    // Only the first space becomes T, so "2024-03-20 14:30" parses like "2024-03-20T14:30".
    val normalized = raw.trim().replaceFirst(' ', 'T')
    // Any parse failure inside this block becomes null through getOrNull.
    return runCatching {
      if ('T' in normalized) {
        // Suffixes such as Z, +03:30, +0330 or +03 count as an offset, and the value is then
        // converted into timeZone.
        if (timeZoneSuffixPattern.containsMatchIn(normalized.substringAfter('T'))) {
          val offset = UtcOffset.parse(normalized)
          offset.toLocalDateTime(timeZone)
        } else {
          // No timezone offset in the source: treat it as a local date-time as-is.
          GregorianDateTime.parse(normalized)
        }
      } else {
        // Date-only: force midnight.
        val date = GregorianDate.parse(normalized)
        // Date-only input has no offset, so it is not shifted into any zone.
        gregorianDateTimeOf(
          LocalDateTime.of(
            date.value.year, date.month().ordinal + 1, date.value.dayOfMonth, 0, 0, 0, 0,
          ),
        )
      }
    }.getOrNull()
  }

  fun formatDate(value: String?): String {
    val dateTime = parse(value) ?: return ""
    val jalali = JalaliDate.fromGregorian(dateTime.date())
    return formatLongDate(jalali)
  }

  fun formatDateTime(value: String?): String {
    val dateTime = parse(value) ?: return ""
    val jalali = JalaliDate.fromGregorian(dateTime.date())
    val weekday = jalali.weekdayName(persian = true)
    val date = formatLongDate(jalali)
    val local = dateTime.value
    // Hours and minutes are zero-padded before digit conversion, so 9:05 becomes 09:05.
    val time = "${local.hour.toString().padStart(2, '0')}:${local.minute.toString().padStart(2, '0')}"
    // The result is the weekday name, then day, month name and year, then a dash and the time.
    return "$weekday $date - ${toPersianDigits(time)}"
  }

  fun formatLongDate(jalali: JalaliDate): String {
    val day = toPersianDigits(jalali.day.toString())
    val month = jalali.monthName(persian = true)
    val year = toPersianDigits(jalali.year.toString())
    return "$day $month $year"
  }

  /**
   * The year is left unpadded, so 1403/1/5 becomes 1403/01/05 before digit conversion.
   */
  fun formatNumericDate(jalali: JalaliDate): String {
    val day = jalali.day.toString().padStart(2, '0')
    val month = jalali.month.toString().padStart(2, '0')
    return toPersianDigits("${jalali.year}/$month/$day")
  }

  fun JalaliDate.monthName(persian: Boolean): String {
    val names = if (persian) persianMonthNames else englishMonthNames
    // The index stays in range because JalaliDate keeps month within 1..12.
    return names[month - 1]
  }

  fun JalaliDate.weekdayName(persian: Boolean): String {
    val names = if (persian) persianWeekdayNames else englishWeekdayNames
    // dayOfWeek is 0 for Saturday, which matches the first entry of both weekday lists.
    return names[dayOfWeek()]
  }
}
