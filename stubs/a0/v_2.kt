// Stands for androidx.compose.material3.ButtonDefaults (colors as packed Longs).
package a0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object v_2 {
    /** ButtonDefaults.ContentPadding. */
    @JvmStatic
    val a: PaddingValues
        get() = ButtonDefaults.ContentPadding

    /** ButtonDefaults.buttonColors(containerColor, contentColor). */
    @Composable
    @JvmStatic
    fun e(containerColor: Long, contentColor: Long): ButtonColors =
        ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()))
}
