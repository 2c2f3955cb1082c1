// Stands for androidx.compose.foundation.lazy.LazyListLayoutInfo; members under their shrunk names.
package H

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListLayoutInfo

typealias x_2 = LazyListLayoutInfo

/** orientation */
val LazyListLayoutInfo.e: Orientation get() = orientation

/** viewportSize, as its packed value (width in the high 32 bits, height in the low) */
fun LazyListLayoutInfo.g(): Long = viewportSize.packedValue
