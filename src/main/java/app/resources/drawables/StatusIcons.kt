/*
 * Maps the three segment states to streak drawables reached through Res.drawable; the getters read
 * the accessor on each access, so nothing is cached in this object.
 */
package app.resources.drawables

import app.resources.Res
import app.resources.ic_streak_check
import app.resources.ic_streak_today
import app.resources.ic_streak_upcoming
import org.jetbrains.compose.resources.DrawableResource

/** The status marks of a progress segment. */
object StatusIcons {
    val notStarted: DrawableResource get() = Res.drawable.ic_streak_upcoming
    val inProgress: DrawableResource get() = Res.drawable.ic_streak_today
    val complete: DrawableResource get() = Res.drawable.ic_streak_check
}
