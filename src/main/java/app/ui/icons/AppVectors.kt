/*
 * Names the Material icon vectors the package screens use. Each one is a getter that reads the
 * icon on every access.
 */
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

/** The vector icons of the package screens. The images are the Material ones of the same meaning. */
object AppVectors {
    val arrowForward: ImageVector get() = Icons.AutoMirrored.Filled.ArrowForward
    /**
     * Auto-mirrored like arrowForward, so both flip in right-to-left layouts.
     */
    val arrowNext: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowRight
    val check: ImageVector get() = Icons.Filled.Check
    /**
     * Points left, the same image as AppIcons.Chevron.
     */
    val chevron: ImageVector get() = Icons.Filled.ChevronLeft
    val close: ImageVector get() = Icons.Filled.Close
    val notifications: ImageVector get() = Icons.Filled.Notifications
    val profile: ImageVector get() = Icons.Filled.Person
}
