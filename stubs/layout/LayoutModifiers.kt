// Stands for androidx.compose.foundation.layout.PaddingKt + SpacerKt, under the invented name the code uses; Dp as Float.
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LayoutModifiers {
    /** padding$default(start, top, end, bottom, mask). */
    @JvmStatic
    fun padded(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        C.d_2.F(modifier, start, top, end, bottom, mask)

    /** padding(all). */
    @JvmStatic
    fun padding(modifier: Modifier?, all: Float): Modifier = C.d_2.B(modifier, all)

    /** Spacer(modifier). */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier?) = C.d_2.h(composer, modifier)
}
