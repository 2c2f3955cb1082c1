/*
 * Maps the icon names the screens use onto Material icon vectors, so a screen asks AppIcons for an
 * image instead of importing the Material set itself. Every member except leadingIcon is a getter
 * that reads the Material icon on each access. leadingIcon is a JVM field set once, when the
 * object is first loaded. Several names lead to the same image, so changing the icon behind one
 * name leaves its other names as they were.
 */
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.automirrored.filled.TrendingUp
import androidx.compose.material.icons.filled.Alarm
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Assessment
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.TaskAlt
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The app's icon set. The images are the Material ones of the same meaning.
 */
object AppIcons {
    /**
     * Auto-mirrored icons flip horizontally in right-to-left layouts. Next and arrow below read
     * this same icon.
     */
    val ArrowForward: ImageVector get() = Icons.AutoMirrored.Filled.ArrowForward
    val Check: ImageVector get() = Icons.Filled.Check
    val CheckCircle: ImageVector get() = Icons.Filled.CheckCircle
    val ChevronRight: ImageVector get() = Icons.Filled.ChevronRight
    val PlayCircle: ImageVector get() = Icons.Filled.PlayCircle
    /**
     * Chevron is the left-pointing one. A screen that wants a forward chevron uses ChevronRight.
     */
    val Chevron: ImageVector get() = Icons.Filled.ChevronLeft
    val Filter: ImageVector get() = Icons.Filled.FilterList
    val Lock: ImageVector get() = Icons.Filled.Lock
    val Pause: ImageVector get() = Icons.Filled.Pause
    val Play: ImageVector get() = Icons.Filled.PlayArrow
    val Search: ImageVector get() = Icons.Filled.Search
    val ArrowUp: ImageVector get() = Icons.Filled.KeyboardArrowUp
    val ArrowDown: ImageVector get() = Icons.Filled.KeyboardArrowDown
    val ExpandMore: ImageVector get() = Icons.Filled.ExpandMore
    val DropdownArrow: ImageVector get() = Icons.Filled.ArrowDropDown
    /**
     * Next and arrow are the same image as ArrowForward. Change one of them here and it no longer
     * matches the other two.
     */
    val Next: ImageVector get() = Icons.AutoMirrored.Filled.ArrowForward
    val arrow: ImageVector get() = Icons.AutoMirrored.Filled.ArrowForward
    val Clear: ImageVector get() = Icons.Filled.Clear
    val Delete: ImageVector get() = Icons.Filled.Delete
    /**
     * Drawn with the auto-mirrored Send arrow, so it also flips in right-to-left layouts.
     */
    val Telegram: ImageVector get() = Icons.AutoMirrored.Filled.Send
    val History: ImageVector get() = Icons.Filled.History
    val TrendingUp: ImageVector get() = Icons.AutoMirrored.Filled.TrendingUp
    val Report: ImageVector get() = Icons.Filled.Assessment
    val Reminder: ImageVector get() = Icons.Filled.Alarm
    val Timer: ImageVector get() = Icons.Filled.Timer
    val PackageComplete: ImageVector get() = Icons.Filled.TaskAlt
    /**
     * Auto-mirrored as well.
     */
    val ExportProxy: ImageVector get() = Icons.AutoMirrored.Filled.OpenInNew
    /**
     * PackageIcon and EmptyPackages are both Inventory2. That is also the image the PackageIcon
     * composable in AppIcon.kt draws.
     */
    val PackageIcon: ImageVector get() = Icons.Filled.Inventory2
    val PackageOnPhone: ImageVector get() = Icons.Filled.PhoneAndroid
    val EmptyPackages: ImageVector get() = Icons.Filled.Inventory2
    val profile: ImageVector get() = Icons.Filled.Person
    val settings: ImageVector get() = Icons.Filled.Settings
    /**
     * sheetIcon and the leadingIcon field below are both the filled Info icon.
     */
    val sheetIcon: ImageVector get() = Icons.Filled.Info

    /** The assistant's status (the thinking glow). */
    val status: ImageVector get() = Icons.Filled.AutoAwesome

    // Read as static fields from the compiled screens.
    @JvmField val leadingIcon: ImageVector = Icons.Filled.Info
}
