package app.subscription.service

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.StringResource
import resources.toStringResource

// The composable string look-ups the screens importing this package use, handed on to the resources library's
// stringResource. (stringResource(resource, composer, changed) in MiscUtilKt.kt is the compiled form.)

/** The text of [resource] in the current locale. */
@Composable
fun stringResource(resource: StringResource): String = org.jetbrains.compose.resources.stringResource(resource)

/** The text of an accessor table's lazy entry (`PackageStrings3.pathTitle`), a [StringResource] under any of the tables' names. */
@Composable
fun stringResource(resource: Lazy<*>): String = stringResource(resource.value.toStringResource())

/** The text of [resource] in the current locale, [formatArgs] put in its placeholders. */
@Composable
fun formatResource(resource: StringResource, vararg formatArgs: Any): String =
    org.jetbrains.compose.resources.stringResource(resource, *formatArgs)
