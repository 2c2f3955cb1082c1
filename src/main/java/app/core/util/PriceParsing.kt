package app.core.util

import app.text.toLatinDigits

/** A price the server sent as text, in whole rials; null when it is not a number ("12000", "۱۲۰۰۰", "12000.00"). */
fun parsePrice(text: String): Long? = toLatinDigits(text).trim().toBigDecimalOrNull()?.toLong()
