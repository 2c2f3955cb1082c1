package app.util

import app.jalali.JalaliDate
import app.jalali.monthName
import app.jalali.weekdayName
import app.text.localizeDigits
import app.util.date.parseDate

// The digit, price and date helpers under the names the screens of this package use (app.text, app.core.util,
// app.util.date).

fun localizeDigits(text: String): String = app.text.localizeDigits(text)

fun toPersianDigits(text: String): String = app.text.toPersianDigits(text)

@JvmName("toPersianDigitsOf")
fun String.toPersianDigits(): String = app.text.toPersianDigits(this)

/** [value] with its digits grouped in threes, in Persian digits when [persian]. */
fun formatNumber(value: Number, persian: Boolean): String = app.core.util.formatAmount(value, persian)

fun formatPrice(value: Number): String = app.core.util.formatPrice(value)

fun formatPrice(value: String): String = app.core.util.formatPrice(value)

/** A clock time as the screens show it ("08:30"), in the digits of the app's language ("۰۸:۳۰" in Persian). */
fun formatTime(time: String): String = localizeDigits(time)

/**
 * When a session starts, from its ISO time: weekday, day and month, then the time ("شنبه ۵ فروردین ۱۰:۳۰").
 * Text that does not parse is shown as it is.
 */
fun formatSlotTime(startsAt: String): String {
  val time = parseDate(startsAt) ?: return startsAt
  val date = JalaliDate.fromGregorian(time.date)
  val clock = time.hour.toString().padStart(2, '0') + ":" + time.minute.toString().padStart(2, '0')
  return date.weekdayName() + " " + localizeDigits(date.day.toString()) + " " + date.monthName() + " " + localizeDigits(clock)
}
