// Stands for androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy), under the invented name the code uses.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnLayouts {
    @JvmStatic
    fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        C.w_2.a(verticalArrangement, horizontalAlignment, composer, changed)
}
