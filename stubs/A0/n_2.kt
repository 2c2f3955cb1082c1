// Stands for androidx.compose.ui.graphics.BlendModeColorFilter.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // BlendMode(Int) is an internal constructor

package A0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color

typealias n_2 = BlendModeColorFilter

/** `new n_2(color, blendMode)`: BlendModeColorFilter(Color(color), BlendMode(blendMode)); 5 is BlendMode.SrcIn. */
fun n_2(color: Long, blendMode: Int): BlendModeColorFilter = BlendModeColorFilter(Color(color.toULong()), BlendMode(blendMode))
