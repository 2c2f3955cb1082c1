// Stands for androidx.compose.ui.graphics.drawscope.CanvasDrawScope.
package C0

typealias b_2 = androidx.compose.ui.graphics.drawscope.CanvasDrawScope
