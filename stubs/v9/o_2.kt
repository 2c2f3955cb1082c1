// Stands for org.jetbrains.compose.resources.ImageResourcesKt (painterResource).
package v9

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import org.jetbrains.compose.resources.DrawableResource

object o_2 {
    /** painterResource(resource) */
    @JvmStatic
    fun a(resource: DrawableResource, composer: Composer, changed: Int): Painter =
        ResourceCalls.painterResource(resource, composer, changed)
}
