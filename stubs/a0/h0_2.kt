// Stands for androidx.compose.material3.IconKt (Icon for an ImageVector or a Painter); tint as a Color or its packed Long.
package a0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object h0_2 {
    /** Icon(painter, contentDescription, modifier, tint); R8 dropped the $default mask, which was always 0. */
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int) =
        h0_2Calls.a(painter, contentDescription, modifier, tint, composer, changed)

    /** Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        h0_2Calls.b(imageVector, contentDescription, modifier, tint, composer, changed, mask)

    /** [b] with the tint as a Color. */
    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, mask: Int) =
        b(imageVector, contentDescription, modifier, tint.value.toLong(), composer, changed, mask)
}
