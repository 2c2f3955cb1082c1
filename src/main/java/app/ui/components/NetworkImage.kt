package app.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import app.ui.image.RemoteImage

/** An image loaded from a URL at a square size, cropped to the shape (an avatar). */
@Composable
fun NetworkImage(url: String, size: Dp, modifier: Modifier = Modifier, shape: Shape = RectangleShape) {
    RemoteImage(url, null, modifier.size(size).clip(shape), ContentScale.Crop)
}
