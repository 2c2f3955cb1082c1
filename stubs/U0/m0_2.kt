// Stands for androidx.compose.ui.platform.CompositionLocalsKt.
package U0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalCursorBlinkEnabled
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object m0_2 {
    /** LocalDensity */
    @JvmField val h: ProvidableCompositionLocal<Density> = LocalDensity

    /** LocalLayoutDirection */
    @JvmField val n: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection

    /** LocalSoftwareKeyboardController */
    @JvmField val q: ProvidableCompositionLocal<SoftwareKeyboardController?> = LocalSoftwareKeyboardController

    /** LocalViewConfiguration */
    @JvmField val t: ProvidableCompositionLocal<ViewConfiguration> = LocalViewConfiguration

    /** LocalWindowInfo */
    @JvmField val u: ProvidableCompositionLocal<WindowInfo> = LocalWindowInfo

    /** LocalCursorBlinkEnabled */
    @JvmField val x: ProvidableCompositionLocal<Boolean> = LocalCursorBlinkEnabled
}
