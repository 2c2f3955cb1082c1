package util

// The digit and price helpers under the names the screens of this package use (app.text, app.core.util).

fun localizeDigits(text: String): String = app.text.localizeDigits(text)

/** [text] with its digits in the app language's script. */
fun formatNumber(text: String): String = app.text.localizeDigits(text)

fun formatAmount(value: Number, persian: Boolean): String = app.core.util.formatAmount(value, persian)

fun formatRials(value: Number, persian: Boolean): String = app.core.util.formatRials(value, persian)

fun formatPrice(value: Number): String = app.core.util.formatPrice(value)

/** The amount a price text holds (Persian or Latin digits, separators allowed); null when it holds none. */
fun parseRials(text: String): Long? = app.subscription.service.parseLongLocalized(text)
