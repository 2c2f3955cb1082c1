package app.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import app.ui.helpers.AssetImage
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.DrawableResource

/** A drawable of the app's resources shown as an image. */
@Composable
fun DrawableImage(
    drawable: DrawableResource,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
) {
    AssetImage(drawable, contentDescription, modifier, contentScale, colorFilter)
}

/** Same as [DrawableImage], under the name the share sheet uses. */
@Composable
fun ResourceImage(drawable: DrawableResource, contentDescription: String?, modifier: Modifier = Modifier) {
    AssetImage(drawable, contentDescription, modifier)
}

/** An image loaded from the network (a URL), through Coil. */
@Composable
fun RemoteImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
}
