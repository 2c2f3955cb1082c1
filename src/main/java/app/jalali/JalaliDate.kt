/*
 * Converts between Jalali and Gregorian dates through a running day count. toGregorian builds the
 * count from the Jalali fields and splits it into 400-year, century, four-year and single-year
 * spans. fromGregorian builds it from the Gregorian fields and splits it into 33-year cycles and
 * four-year blocks. dayOfWeek reuses toGregorian.
 */
package app.jalali

import datetime.GregorianDate
import datetime.month
import datetime.value
import datetime.weekday

/** Shamsi (Solar Hijri) calendar date. */
data class JalaliDate(
  val year: Int,
  val month: Int, // 1..12
  val day: Int,   // 1..31
) : Comparable<JalaliDate> {
  init {
    require(month in 1..12) { "Jalali month out of range: $month" }
    require(day in 1..31) { "Jalali day out of range: $day" }
  }

  /** Converts to the Gregorian date. */
  fun toGregorian(): GregorianDate {
    var jy = year + 1595
    // Example: 1403/1/1 gives jy 2998 and days 739330. Five 146097-day cycles leave 8845 (gy
    // 2000), and six 1461-day blocks then give 2024 with day 80, which is March 20.
    var days = -355668 + 365 * jy + (jy / 33) * 8 + (jy % 33 + 3) / 4 + day
    // Months 1–6 have 31 days and months 7–12 have 30, so the first six months add 186 days.
    days += if (month < 7) (month - 1) * 31 else (month - 7) * 30 + 186

    var gy = 400 * (days / 146097)
    days %= 146097
    if (days > 36524) {
      gy += 100 * ((days - 1) / 36524)
      days = (days - 1) % 36524
      // Adds back a day so the 1461-day blocks below line up within a century that lacks one leap
      // day.
      if (days >= 365) {
        days += 1
      }
    }
    gy += 4 * (days / 1461)
    days %= 1461
    if (days > 365) {
      gy += (days - 1) / 365
      days = (days - 1) % 365
    }
    val gd = days + 1
    val isLeap = gy % 4 == 0 && gy % 100 != 0 || gy % 400 == 0
    val gdm = intArrayOf(0, 31, if (isLeap) 29 else 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
    var gm = 0
    var remaining = gd
    while (gm < 13 && remaining > gdm[gm]) {
      remaining -= gdm[gm]
      gm += 1
    }
    return GregorianDate(gy, gm, remaining)
  }

  /** Weekday index 0..6, counted from Saturday. */
  fun dayOfWeek(): Int = when (toGregorian().weekday().ordinal) {
    0 -> 2 // MONDAY -> 2
    1 -> 3 // TUESDAY -> 3
    2 -> 4 // WEDNESDAY -> 4
    3 -> 5 // THURSDAY -> 5
    4 -> 6 // FRIDAY -> 6
    5 -> 0 // SATURDAY -> 0
    6 -> 1 // SUNDAY -> 1
    else -> error("unreachable")
  }

  override fun compareTo(other: JalaliDate): Int {
    val keys = arrayOf<(JalaliDate) -> Int>(JalaliDate::year, JalaliDate::month, JalaliDate::day)
    for (key in keys) {
      val c = compareValues(key(this), key(other))
      if (c != 0) return c
    }
    return 0
  }

  companion object {
    /** Converts a Gregorian date to its Jalali counterpart. */
    fun fromGregorian(date: GregorianDate): JalaliDate {
      val year = date.value.year
      val month = date.month().ordinal + 1
      val day = date.value.dayOfMonth

      val gdm = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)

      var gy2 = if (month > 2) year + 1 else year
      var days = 355666 + 365 * year + (gy2 + 3) / 4 - (gy2 + 99) / 100 +
        (gy2 + 399) / 400 + day + gdm[month - 1]
      // 12053 is 33 years of 365 days plus 8 leap days. For 2024-03-20 the count is 1094997,
      // giving 90 cycles (jy 1375) with 10227 left over; that is exactly seven 1461-day blocks, so
      // the result is 1403/1/1.
      var jy = -1595 + 33 * (days / 12053)
      days %= 12053
      jy += 4 * (days / 1461)
      days %= 1461
      if (days > 365) {
        jy += (days - 1) / 365
        days = (days - 1) % 365
      }
      val jm: Int
      val jd: Int
      if (days < 186) {
        jm = 1 + days / 31
        jd = 1 + days % 31
      } else {
        jm = 7 + (days - 186) / 30
        jd = 1 + (days - 186) % 30
      }
      return JalaliDate(jy, jm, jd)
    }
  }
}
