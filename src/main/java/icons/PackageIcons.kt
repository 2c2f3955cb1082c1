package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons of the package lists. The images are the Material ones of the same meaning. */
object PackageIcons {
    val check: ImageVector get() = Icons.Filled.Check
}
