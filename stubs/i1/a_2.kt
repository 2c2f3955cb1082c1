// Stands for androidx.compose.ui.text.font.Font (R8 merged the interface with its only implementation).
package i1

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

typealias a_2 = Font

/** `font.b`: Font.weight */
val Font.b: FontWeight get() = weight
