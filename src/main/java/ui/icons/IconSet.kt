/*
 * Maps each icon role the screens draw to a Material vector, exposed with JvmField so Java callers
 * read a plain static field. Several roles share one image: Star serves leadingIcon, titleIcon and
 * Primary, and Info serves sampleIcon, SecondaryAction and info. Changing a role therefore means
 * changing its own field, not the vector it happens to share.
 */
package ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The icons the screens draw with Icon. The images are the Material ones of the same meaning; the compiled
 * screens read them as static fields.
 */
object IconSet {
    /**
     * AutoMirrored vectors are mirrored when the layout direction is right to left, so back and
     * forward follow the reading direction.
     */
    @JvmField val back: ImageVector = Icons.AutoMirrored.Filled.ArrowBack
    @JvmField val forward: ImageVector = Icons.AutoMirrored.Filled.ArrowForward
    @JvmField val chevronLeft: ImageVector = Icons.Filled.ChevronLeft
    @JvmField val chevronRight: ImageVector = Icons.Filled.ChevronRight
    /**
     * It uses the same vector as forward but is its own field, so a call-to-action arrow can
     * change without touching navigation.
     */
    @JvmField val CtaArrow: ImageVector = Icons.AutoMirrored.Filled.ArrowForward
    @JvmField val linkArrow: ImageVector = Icons.AutoMirrored.Filled.OpenInNew
    /**
     * Both trailing roles use the left-pointing arrow and actionTrailingIcon uses the
     * right-pointing one; all three mirror under right-to-left layout.
     */
    @JvmField val trailingIcon: ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft
    @JvmField val textButtonTrailingIcon: ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft
    @JvmField val actionTrailingIcon: ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
    @JvmField val leadingIcon: ImageVector = Icons.Filled.Star
    @JvmField val titleIcon: ImageVector = Icons.Filled.Star
    @JvmField val badgeIcon: ImageVector = Icons.Filled.Verified
    @JvmField val actionIcon: ImageVector = Icons.Filled.Bolt
    @JvmField val sampleIcon: ImageVector = Icons.Filled.Info
    @JvmField val accentIcon: ImageVector = Icons.Filled.AutoAwesome
    @JvmField val sparkle: ImageVector = Icons.Filled.AutoAwesome
    /**
     * Primary, Secondary and Tertiary reuse the vectors of leadingIcon, heart and actionIcon.
     */
    @JvmField val Primary: ImageVector = Icons.Filled.Star
    @JvmField val Secondary: ImageVector = Icons.Filled.Favorite
    @JvmField val Tertiary: ImageVector = Icons.Filled.Bolt
    @JvmField val PrimaryAction: ImageVector = Icons.Filled.Add
    @JvmField val SecondaryAction: ImageVector = Icons.Filled.Info
    @JvmField val Add: ImageVector = Icons.Filled.Add
    @JvmField val Close: ImageVector = Icons.Filled.Close
    @JvmField val Share: ImageVector = Icons.Filled.Share
    /**
     * The sharing entries use generic Material chat and send images, not the services' own logos.
     */
    @JvmField val Whatsapp: ImageVector = Icons.AutoMirrored.Filled.Chat
    @JvmField val Telegram: ImageVector = Icons.AutoMirrored.Filled.Send
    @JvmField val heart: ImageVector = Icons.Filled.Favorite
    /**
     * This is the outline counterpart of heart's filled vector.
     */
    @JvmField val heartOutline: ImageVector = Icons.Filled.FavoriteBorder
    @JvmField val info: ImageVector = Icons.Filled.Info
    @JvmField val warning: ImageVector = Icons.Filled.Warning
    @JvmField val lockIcon: ImageVector = Icons.Filled.Lock
}
