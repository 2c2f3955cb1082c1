// Stands for androidx.compose.ui.graphics.drawscope.Stroke.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // StrokeCap(Int) / StrokeJoin(Int) are internal constructors

package C0

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

typealias h_2 = Stroke

/** `new h_2(width, miter, cap, join, pathEffect, mask)`: the Stroke `$default` constructor */
fun h_2(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int): Stroke = Stroke(
    width = if (mask and 1 != 0) 0.0f else width,
    miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
    cap = if (mask and 4 != 0) Stroke.DefaultCap else StrokeCap(cap),
    join = if (mask and 8 != 0) Stroke.DefaultJoin else StrokeJoin(join),
    pathEffect = if (mask and 16 != 0) null else pathEffect,
)
