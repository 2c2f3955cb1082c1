package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import app.resources.AssetRef

/** [app.ui.helpers.AssetImage] with the drawable passed as `ref`, as the screens of this package name it. */
@Composable
fun AssetImage(ref: AssetRef, contentDescription: String?, modifier: Modifier = Modifier, colorFilter: ColorFilter? = null) {
    app.ui.helpers.AssetImage(ref, contentDescription, modifier, colorFilter = colorFilter)
}
