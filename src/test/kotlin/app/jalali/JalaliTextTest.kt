/*
 * Checks that server date text is parsed into Tehran local time, and that Jalali dates are written
 * in the default locale's language and digits. Two tests switch the JVM-wide locale, and the saved
 * locale is restored after every test.
 */
package app.jalali

import app.packages.ui2.formatDayDate
import app.util.date.formatDate
import java.util.Locale
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Server dates read and written as Jalali dates in the app's language. */
class JalaliTextTest {
  private val saved = Locale.getDefault()
  /**
   * Tehran is at UTC+03:30 on these dates.
   */
  private val tehran = TimeZone.of("Asia/Tehran")

  @After
  fun restoreLocale() = Locale.setDefault(saved)

  @Test
  fun dateTimesWithAnOffsetMoveIntoTheTimeZone() {
    // 06:30 UTC plus 3:30 gives 10:00 local time.
    assertEquals(LocalDateTime(2024, 3, 20, 10, 0), parseDateTime("2024-03-20T06:30:00Z", tehran))
    // A space in place of the T is accepted, and an offset equal to Tehran's leaves the time
    // unchanged.
    assertEquals(LocalDateTime(2024, 3, 20, 10, 0), parseDateTime("2024-03-20 10:00:00+03:30", tehran))
    // With no offset, the time is taken as already local.
    assertEquals(LocalDateTime(2024, 3, 20, 6, 30), parseDateTime("2024-03-20T06:30:00", tehran))
  }

  @Test
  fun datesParseAsMidnightAndBadTextAsNull() {
    // A date alone parses as local midnight.
    assertEquals(LocalDateTime(2024, 3, 20, 0, 0), parseDateTime("2024-03-20", tehran))
    assertNull(parseDateTime("", tehran))
    assertNull(parseDateTime("yesterday", tehran))
  }

  @Test
  fun jalaliDatesReadInTheAppLanguage() {
    Locale.setDefault(Locale.forLanguageTag("fa"))
    assertEquals("۵ فروردین ۱۴۰۳", formatJalaliDate(JalaliDate(1403, 1, 5)))
    // formatDate takes Gregorian text: 2024-03-20 is 1 Farvardin 1403.
    assertEquals("۱ فروردین ۱۴۰۳", formatDate("2024-03-20"))
    // formatDayDate drops the year.
    assertEquals("۲۲ تیر", formatDayDate("2026-07-13"))
    Locale.setDefault(Locale.ENGLISH)
    assertEquals("5 Farvardin 1403", formatJalaliDate(JalaliDate(1403, 1, 5)))
    assertEquals("Far", JalaliDate(1403, 1, 5).monthName(short = true))
    // Unparsable text gives empty text rather than an error.
    assertEquals("", formatDate("not a date"))
  }
}
