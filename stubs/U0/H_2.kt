// Stands for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.
package U0

import android.content.Context
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

object H_2 {
    /** LocalContext */
    @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext

    /** LocalView */
    @JvmField val f: ProvidableCompositionLocal<View> = LocalView
}
