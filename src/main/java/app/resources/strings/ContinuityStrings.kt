package app.resources.strings

import org.jetbrains.compose.resources.StringResource
import resources.toStringResource

/** The continuity string the button slots read, by the name they use: the accessor StringResources7 holds. */
object ContinuityStrings {
    val continuityIntroCta: StringResource get() = StringResources7.continuityIntroCta.value.toStringResource()
}
