// Stands for androidx.compose.ui.text.font.FontListFontFamily (only its construction is joined: its constructor is internal,
// and a typealias would clash with it).
package i1

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontListFontFamily

/** `new m_2(fonts)`: FontFamily(fonts), which builds the FontListFontFamily */
fun m_2(fonts: List<Font>): FontListFontFamily = FontFamily(fonts) as FontListFontFamily
