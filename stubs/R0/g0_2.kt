// Stands for androidx.compose.ui.layout.PinnableContainerKt.
package R0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.PinnableContainer

object g0_2 {
    /** LocalPinnableContainer */
    @JvmField val a: ProvidableCompositionLocal<PinnableContainer?> = LocalPinnableContainer
}
