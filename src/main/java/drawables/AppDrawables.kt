package drawables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.AddTask
import androidx.compose.material.icons.filled.Sync
import androidx.compose.ui.graphics.vector.ImageVector

/** The images the compiled screens draw with Image. The images are the Material ones of the same meaning. */
object AppDrawables {
    @JvmField val addTask: ImageVector = Icons.Filled.AddTask
    @JvmField val send: ImageVector = Icons.AutoMirrored.Filled.Send
    @JvmField val sync: ImageVector = Icons.Filled.Sync
}
