// Stands for androidx.compose.ui.platform.InspectionModeKt.
package U0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalInspectionMode

object A0_2 {
    /** LocalInspectionMode */
    @JvmField val a: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
}
