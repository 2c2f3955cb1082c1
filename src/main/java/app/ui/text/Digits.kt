/*
 * Passes text through to app.text.localizeDigits under this package.
 */
package app.ui.text

fun localizeDigits(text: String): String = app.text.localizeDigits(text)
