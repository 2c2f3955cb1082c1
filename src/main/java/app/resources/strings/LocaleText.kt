package app.resources.strings

import androidx.compose.runtime.Composable
import app.text.localizeDigits
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

// The locale helpers the screens importing this package use, handed on to the app's own (app.text) and the
// resources library's.

/** [text] with its digits in the app language's script (app.text.localizeDigits). */
fun localizeNumber(text: String): String = localizeDigits(text)

/** [text] with its Latin digits as Persian ones (app.text.toPersianDigits). */
fun toPersianDigits(text: String): String = app.text.toPersianDigits(text)

/** The text of [resource] in the current locale, [formatArgs] put in its placeholders. */
@Composable
fun localizedString(resource: StringResource, vararg formatArgs: Any): String = stringResource(resource, *formatArgs)
