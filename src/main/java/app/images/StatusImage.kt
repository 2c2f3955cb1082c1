package app.images

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/** A result screen's status picture (a payment that went through or failed). */
@Composable
fun StatusImage(image: DrawableResource, contentDescription: String?, modifier: Modifier = Modifier) {
    Image(painterResource(image), contentDescription, modifier)
}
