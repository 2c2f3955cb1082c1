// Stands for androidx.compose.ui.layout.ContentScale.Companion.
package R0

import androidx.compose.ui.layout.ContentScale

object h_2 {
    /** ContentScale.Crop */
    @JvmField val a: ContentScale = ContentScale.Crop

    /** ContentScale.Fit */
    @JvmField val b: ContentScale = ContentScale.Fit
}
