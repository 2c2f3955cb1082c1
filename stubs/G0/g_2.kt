// Stands for androidx.compose.ui.graphics.vector.PathBuilder; its shrunk members on the path commands follow.
package G0

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

typealias g_2 = PathBuilder

/** `new g_2(0, 0)`: PathBuilder() (R8's constructor arguments carry nothing). */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun g_2(unused: Int, unusedByte: Byte): PathBuilder = PathBuilder()

/** PathBuilder.nodes */
val PathBuilder.b: List<PathNode> get() = nodes

/** close() */
fun PathBuilder.m() = close()

/** curveTo(x1, y1, x2, y2, x3, y3) */
fun PathBuilder.n(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveTo(x1, y1, x2, y2, x3, y3)

/** curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) */
fun PathBuilder.o(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)

/** horizontalLineToRelative(dx) */
fun PathBuilder.s(dx: Float) = horizontalLineToRelative(dx)

/** lineTo(x, y) */
fun PathBuilder.t(x: Float, y: Float) = lineTo(x, y)

/** lineToRelative(dx, dy) */
fun PathBuilder.u(dx: Float, dy: Float) = lineToRelative(dx, dy)

/** moveTo(x, y) */
fun PathBuilder.v(x: Float, y: Float) = moveTo(x, y)

/** reflectiveCurveTo(x1, y1, x2, y2) */
fun PathBuilder.x(x1: Float, y1: Float, x2: Float, y2: Float) = reflectiveCurveTo(x1, y1, x2, y2)

/** verticalLineTo(y) */
fun PathBuilder.A(y: Float) = verticalLineTo(y)

/** verticalLineToRelative(dy) */
fun PathBuilder.B(dy: Float) = verticalLineToRelative(dy)
