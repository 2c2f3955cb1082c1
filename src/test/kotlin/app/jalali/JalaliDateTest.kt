package app.jalali

import datetime.GregorianDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Jalali conversions the points report and the date labels rest on. */
class JalaliDateTest {

  @Test
  fun convertsKnownDatesBothWays() {
    val pairs = listOf(
      GregorianDate(2024, 3, 20) to JalaliDate(1403, 1, 1),   // Nowruz 1403
      GregorianDate(2023, 12, 22) to JalaliDate(1402, 10, 1), // 1 Dey, first month of 30 days' half
      GregorianDate(2024, 9, 22) to JalaliDate(1403, 7, 1),   // 1 Mehr, after six months of 31 days
      GregorianDate(2026, 7, 13) to JalaliDate(1405, 4, 22),
    )
    for ((gregorian, jalali) in pairs) {
      assertEquals(jalali, JalaliDate.fromGregorian(gregorian))
      assertEquals(gregorian, jalali.toGregorian())
    }
  }

  @Test
  fun yearEdgeFollowsTheLeapYear() {
    // 1403 is a leap year: it ends on 30 Esfand, and the next year starts the day after.
    assertEquals(JalaliDate(1403, 12, 30), JalaliDate.fromGregorian(GregorianDate(2025, 3, 20)))
    assertEquals(JalaliDate(1404, 1, 1), JalaliDate.fromGregorian(GregorianDate(2025, 3, 21)))
    // 1402 is not: 29 Esfand is followed by Nowruz.
    assertEquals(JalaliDate(1402, 12, 29), JalaliDate.fromGregorian(GregorianDate(2024, 3, 19)))
    assertTrue(JalaliDate(1402, 12, 29) < JalaliDate(1403, 1, 1))
  }

  @Test
  fun weekdayCountsFromSaturday() {
    assertEquals(0, JalaliDate(1403, 1, 4).dayOfWeek())  // Saturday 23 March 2024
    assertEquals(6, JalaliDate(1403, 1, 3).dayOfWeek())  // Friday 22 March 2024
  }
}
