package g4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.ui.graphics.vector.ImageVector

/** Vector icons of the app that R8 gathered here: [i0] the update dialog's header icon. The image is the Material one of the same meaning. */
object a_2 {
    @JvmField
    val i0: ImageVector = Icons.Filled.SystemUpdate
}
