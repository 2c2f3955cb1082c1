// Stands for androidx.compose.ui.text.style.TextAlign, built from its packed value (1 Left ... 6 End) as compiled code does.
package textstyle

import androidx.compose.ui.text.style.TextAlign

fun TextAlignment(value: Int): TextAlign = TextAlign.values().first { it.hashCode() == value }
