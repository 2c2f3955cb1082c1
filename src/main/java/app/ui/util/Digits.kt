/*
 * Passes text to app.text.localizeDigits under this package's name.
 */
package app.ui.util

fun localizeDigits(text: String): String = app.text.localizeDigits(text)
