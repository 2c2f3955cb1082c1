/*
 * Lets code in this package call localizeDigits() on a string.
 */
package app.features.common

fun String.localizeDigits(): String = app.text.localizeDigits(this)
