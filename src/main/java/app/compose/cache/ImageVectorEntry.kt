package app.compose.cache

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Cached entry holding an ImageVector and its configuration change flags.
 */
internal data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int
)
