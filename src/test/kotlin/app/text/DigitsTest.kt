/*
 * Checks the digit helpers. localizeDigits follows the default Locale, so the test changes it and
 * @After puts it back.
 */
package app.text

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The digit rules: Persian and Latin digits, and the app language's choice between them. */
class DigitsTest {
  /**
   * JUnit makes a new instance for each test, so this holds the locale from before that test.
   */
  private val saved = Locale.getDefault()

  @After
  fun restoreLocale() = Locale.setDefault(saved)

  @Test
  fun persianDigitsReplaceOnlyLatinDigits() {
    assertEquals("۱۲:۰۵ - ۹۸۷", toPersianDigits("12:05 - 987"))
    assertEquals("۲۰۲۴", "2024".toPersianDigits())
  }

  @Test
  fun latinDigitsReplacePersianAndArabicIndicDigits() {
    assertEquals("1403/01/05", toLatinDigits("۱۴۰۳/۰۱/۰۵"))
    assertEquals("42", toLatinDigits("٤٢"))
  }

  @Test
  fun localizedDigitsFollowTheAppLanguage() {
    Locale.setDefault(Locale.forLanguageTag("fa"))
    assertEquals("۳ از ۱۰", localizeDigits("3 از 10"))
    // Under "fa", Arabic-Indic digits become Persian ones too.
    assertEquals("۴۲", localizeDigits("٤٢"))
    Locale.setDefault(Locale.ENGLISH)
    assertEquals("3 of 10", localizeDigits("۳ of ۱۰"))
  }
}
