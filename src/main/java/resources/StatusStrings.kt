package resources

import org.jetbrains.compose.resources.StringResource

/** The on/off status labels, by the names the compiled package screens read: the keys' Res accessors. */
object StatusStrings {
    @JvmField val enabledLabel: Lazy<StringResource> = lazy { Res.string.button_on }
    @JvmField val disabledLabel: Lazy<StringResource> = lazy { Res.string.button_off }
}
