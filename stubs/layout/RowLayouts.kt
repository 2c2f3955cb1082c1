// Stands for androidx.compose.foundation.layout.RowKt (rowMeasurePolicy), under the invented name the code uses.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowLayouts {
    @JvmStatic
    fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        C.G0_2.a(horizontalArrangement, verticalAlignment, composer, changed)
}
