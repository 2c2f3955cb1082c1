package artwork

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Article
import androidx.compose.material.icons.filled.FitnessCenter
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Podcasts
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons of the content types. The images are the Material ones of the same meaning. */
object AppIconAssets {
    val Exercise: ImageVector get() = Icons.Filled.FitnessCenter
    val Article: ImageVector get() = Icons.AutoMirrored.Filled.Article
    val Music: ImageVector get() = Icons.Filled.MusicNote
    val Podcast: ImageVector get() = Icons.Filled.Podcasts
}
