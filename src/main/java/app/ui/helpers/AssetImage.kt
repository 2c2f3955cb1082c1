package app.ui.helpers

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import app.resources.AssetRef
import org.jetbrains.compose.resources.painterResource

/** A drawable of the app's resources shown as an image (the Kotlin form of [AppHelpers.AssetImage]). */
@Composable
fun AssetImage(
    asset: AssetRef,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
) {
    Image(painterResource(asset), contentDescription, modifier, contentScale = contentScale, colorFilter = colorFilter)
}
