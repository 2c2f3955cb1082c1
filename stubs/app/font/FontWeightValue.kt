// Stands for androidx.compose.ui.text.font.FontWeight.Companion: the weights the decompiled screens read by name.
package app.font

import androidx.compose.ui.text.font.FontWeight

object FontWeightValue {
    /** FontWeight.SemiBold (600) */
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold

    /** FontWeight.Bold (700) */
    @JvmField val bold: FontWeight = FontWeight.Bold
}
