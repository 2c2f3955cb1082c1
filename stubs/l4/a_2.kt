// Stands for the R8-merged getters of material-icons-extended (Icons.Filled.*); one member per icon the app reads.
package l4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** Icons.Filled.Settings (the voice call's settings button) */
    @JvmStatic
    val y: ImageVector get() = Icons.Filled.Settings
}
