package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The app's icon set. The images are the Material ones of the same meaning.
 */
object AppIcons {
    val ArrowForward: ImageVector get() = Icons.AutoMirrored.Filled.ArrowForward
    val Check: ImageVector get() = Icons.Filled.Check
    val CheckCircle: ImageVector get() = Icons.Filled.CheckCircle
    val ChevronRight: ImageVector get() = Icons.Filled.ChevronRight
    val PlayCircle: ImageVector get() = Icons.Filled.PlayCircle
    val Chevron: ImageVector get() = Icons.Filled.ChevronLeft
    val Filter: ImageVector get() = Icons.Filled.FilterList
    val Lock: ImageVector get() = Icons.Filled.Lock
    val Pause: ImageVector get() = Icons.Filled.Pause
    val Play: ImageVector get() = Icons.Filled.PlayArrow
    val Search: ImageVector get() = Icons.Filled.Search
}
