// Stands for androidx.compose.ui.graphics.drawscope.ContentDrawScope (R8 devirtualized it to the internal LayoutNodeDrawScope).
package T0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias H_2 = ContentDrawScope

/** `scope.a()`: ContentDrawScope.drawContent() */
fun ContentDrawScope.a() = drawContent()
