// Stands for androidx.compose.foundation.layout.Arrangement, under the invented name the code uses; Dp as Float.
package layout

import androidx.compose.foundation.layout.Arrangement

object ArrangementKt {
    /** Arrangement.SpaceBetween. */
    @JvmField
    val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** Arrangement.spacedBy(space). */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = C.j_2.g(space)
}
