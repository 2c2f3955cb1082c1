/*
 * Checks amount grouping, prices in Rials and percentages against the JVM default locale, which
 * two tests switch between Persian and English. Each test restores the saved locale afterwards.
 */
package app.core.util

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The amount and price rules in both languages. */
class PricesTest {
  /**
   * The default locale is shared by the whole JVM, so it is captured here and put back after each
   * test.
   */
  private val saved = Locale.getDefault()

  @After
  fun restoreLocale() = Locale.setDefault(saved)

  @Test
  fun amountsGroupDigitsInThrees() {
    assertEquals("1,250,000", formatAmount(1_250_000L, false))
    assertEquals("۱٬۲۵۰٬۰۰۰", formatAmount(1_250_000, true))
    assertEquals("999", formatAmount(999, false))
    // The minus sign stays ahead of the grouped digits.
    assertEquals("-12,000", formatAmount(-12_000L, false))
    // A Double is rounded to the nearest whole amount before grouping, so 1000.6 becomes 1,001.
    assertEquals("1,001", formatAmount(1000.6, false))
  }

  @Test
  fun pricesAreRialsInTheAppLanguage() {
    Locale.setDefault(Locale.forLanguageTag("fa"))
    assertEquals("۴۵۰٬۰۰۰ ریال", formatPrice(450_000L))
    assertEquals("۴۵۰٬۰۰۰ ریال", formatPrice("450000"))
    Locale.setDefault(Locale.ENGLISH)
    assertEquals("450,000 Rials", formatPrice(450_000))
    // Text in the other script's digits is read as a number and written in English digits.
    assertEquals("450,000 Rials", formatPrice("۴۵۰۰۰۰"))
    // A zero fraction in the text is dropped.
    assertEquals("450,000 Rials", formatPrice("450000.00"))
    // Text that is not a number comes back unchanged.
    assertEquals("free", formatPrice("free"))
  }

  @Test
  fun percentagesDropAWholeFraction() {
    Locale.setDefault(Locale.forLanguageTag("fa"))
    // A whole value loses its fraction; a real fraction keeps the locale's decimal sign.
    assertEquals("۲۰", formatPercent(20.0))
    assertEquals("۱۲٫۵", formatPercent(12.5))
    Locale.setDefault(Locale.ENGLISH)
    assertEquals("12.5", formatPercent(12.5))
  }

  @Test
  fun discountsRoundToWholeRials() {
    assertEquals(80_000L, discountedPrice(100_000L, 20.0))
    // Half of 99,999 is 49,999.5, which rounds to 50,000.
    assertEquals(50_000L, discountedPrice(99_999, 50.0))
  }
}
