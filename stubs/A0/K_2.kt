// Stands for androidx.compose.ui.graphics.Outline.Generic.
package A0

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path

typealias K_2 = Outline.Generic

/** `outline.f`: Outline.Generic.path */
val Outline.Generic.f: Path get() = path
