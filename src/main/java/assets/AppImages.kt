package assets

import app.resources.Res
import app.resources.ic_celebration
import org.jetbrains.compose.resources.DrawableResource

/** The pictures of the package screens. */
object AppImages {
    val completion: DrawableResource get() = Res.drawable.ic_celebration
}
