// Stands for androidx.compose.ui.graphics.drawscope.Fill (`g_2.a` is its INSTANCE).
package C0

import androidx.compose.ui.graphics.drawscope.Fill

object g_2 {
    @JvmField val a: Fill = Fill
}
