// Stands for androidx.compose.ui.graphics.drawscope.ContentDrawScope (R8 devirtualized it to the internal LayoutNodeDrawScope).
package T0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias H_2 = ContentDrawScope

/** `scope.a()`: ContentDrawScope.drawContent() */
fun ContentDrawScope.a() = drawContent()

/** `scope.a`: the canvas draw scope the node draw scope delegates to (LayoutNodeDrawScope.canvasDrawScope) */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal val ContentDrawScope.a: androidx.compose.ui.graphics.drawscope.CanvasDrawScope
    get() = (this as androidx.compose.ui.node.LayoutNodeDrawScope).canvasDrawScope

/** `canvasScope.d()`: CanvasDrawScope.size, packed */
fun androidx.compose.ui.graphics.drawscope.CanvasDrawScope.d(): Long = size.packedValue
