package media

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.helpers.AssetImage
import org.jetbrains.compose.resources.DrawableResource

/** A drawable of the app's resources shown as an image. */
@Composable
fun AppImage(image: DrawableResource, contentDescription: String?, modifier: Modifier = Modifier) {
    AssetImage(image, contentDescription, modifier)
}
