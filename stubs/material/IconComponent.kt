// Stands for androidx.compose.material3.IconKt (Icon for an ImageVector), under the invented name the code uses; tint as the Color's packed Long.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object IconComponent {
    @JvmStatic
    fun draw(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        a0.h0_2.b(imageVector, contentDescription, modifier, tint, composer, changed, mask)
}
