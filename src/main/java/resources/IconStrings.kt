package resources

import org.jetbrains.compose.resources.StringResource

/** The content descriptions of icons. */
object IconStrings {
    /** The package status's failure icon. */
    @JvmStatic
    fun iconDescription(): StringResource = Res.string.status_icon_description
}
