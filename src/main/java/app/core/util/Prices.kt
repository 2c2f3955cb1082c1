package app.core.util

import app.text.isPersianLocale
import app.text.localizeDigits
import app.subscription.service.formatDecimal
import app.subscription.service.formatNumberWithSeparators
import app.subscription.service.formatRial
import kotlin.math.roundToLong

// Amounts and prices. Prices are in rials, as the server sends them.

/**
 * [value] (rounded to a whole number) with its digits in groups of three: "1,250,000" with Latin digits, or
 * "۱٬۲۵۰٬۰۰۰" with Persian digits and the Persian separator when [persian].
 */
fun formatAmount(value: Number, persian: Boolean): String {
  val whole = if (value is Double || value is Float) value.toDouble().roundToLong() else value.toLong()
  return formatNumberWithSeparators(whole, persian)
}

/** [value] rials as the amount in the app language followed by the currency: "۱۲٬۰۰۰ ریال", "12,000 Rials". */
fun formatRials(value: Number, persian: Boolean): String {
  val whole = if (value is Double || value is Float) value.toDouble().roundToLong() else value.toLong()
  return if (persian) formatRial(whole) else formatAmount(whole, false) + " Rials"
}

/** A price of [value] rials in the app's language. */
fun formatPrice(value: Number): String = formatRials(value, isPersianLocale())

/** A price the server sent as text: formatted when it is a number, else shown with localized digits. */
fun formatPrice(value: String): String =
  app.text.toLatinDigits(value).trim().let { it.toLongOrNull() ?: it.toDoubleOrNull()?.takeIf { d -> d.isFinite() } }
    ?.let { formatPrice(it) } ?: localizeDigits(value)

/** A percentage without its sign: whole values without a fraction ("20"), others as they are ("12.5"). */
fun formatPercent(value: Double): String {
  if (isPersianLocale()) return formatDecimal(value)
  val text = if (value == Math.floor(value) && !value.isInfinite()) value.toLong().toString() else value.toString()
  return localizeDigits(text)
}

/** [basePrice] less [percent] percent, rounded to whole rials. */
fun discountedPrice(basePrice: Number, percent: Double): Long = (basePrice.toDouble() * (100.0 - percent) / 100.0).roundToLong()
