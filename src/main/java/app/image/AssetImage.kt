/*
 * Forwards image requests unchanged to AppHelpers.AssetImage, so callers can reach it by this
 * object's name.
 */
package app.image

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.layout.ContentScale
import app.ui.helpers.AppHelpers
import org.jetbrains.compose.resources.DrawableResource

/** [AppHelpers.AssetImage] under the name the compiled screens of this package call it by. */
object AssetImage {
    @JvmStatic
    fun image(
        asset: DrawableResource,
        contentDescription: String?,
        modifier: Modifier?,
        contentScale: ContentScale?,
        alignment: Alignment?,
        colorFilter: BlendModeColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = AppHelpers.AssetImage(asset, contentDescription, modifier, contentScale, alignment, colorFilter, composer, changed, defaults)
}
