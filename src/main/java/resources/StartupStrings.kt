package resources

import org.jetbrains.compose.resources.StringResource

/** The splash screen's texts. */
object StartupStrings {
    val message: Lazy<StringResource> = lazy { Res.string.startup_message }
}
