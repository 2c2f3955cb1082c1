package app.text

import app.subscription.service.toAsciiDigits
import java.util.Locale
import app.subscription.service.toPersianDigits as persianDigits

// Digits in the script of the app's language. The language is the default locale, which the app sets from its
// language setting (app.locale.LocaleUpdater).

/** Whether the app's language is Persian. */
fun isPersianLocale(): Boolean = Locale.getDefault().language == "fa"

/** [text] with its Latin digits as Persian ones: "12:05" gives "۱۲:۰۵". Other characters stay. */
fun toPersianDigits(text: String): String = persianDigits(text)

@JvmName("toPersianDigitsOf")
fun String.toPersianDigits(): String = toPersianDigits(this)

/** [text] with its Persian and Arabic-Indic digits as Latin ones: "۱۲" and "١٢" give "12". */
fun toLatinDigits(text: String): String = toAsciiDigits(text)

/** [text] with its digits in the app language's script: Persian digits in Persian, Latin ones otherwise. */
fun localizeDigits(text: String): String = if (isPersianLocale()) toPersianDigits(toLatinDigits(text)) else toLatinDigits(text)
