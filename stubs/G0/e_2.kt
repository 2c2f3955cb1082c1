// Stands for androidx.compose.ui.graphics.vector.ImageVector.Builder: its `$default` constructor (`e_2(...)`, from Java
// `e_2.invoke(...)`) and the static `$default` bridge of addPath (`e_2.d(...)`); the decompiled calls pass Dp as Float,
// Color as packed Long, StrokeCap/StrokeJoin/BlendMode as Int, and R8 dropped the arguments no caller sets.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // BlendMode(Int), StrokeCap(Int), StrokeJoin(Int) are internal constructors

package G0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.DefaultStrokeLineMiter
import androidx.compose.ui.graphics.vector.DefaultStrokeLineWidth
import androidx.compose.ui.graphics.vector.DefaultTintBlendMode
import androidx.compose.ui.graphics.vector.DefaultTintColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

object e_2 {
    /** ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror) */
    @JvmStatic operator fun invoke(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
    ): ImageVector.Builder = ImageVector.Builder(
        name = name,
        defaultWidth = Dp(defaultWidth),
        defaultHeight = Dp(defaultHeight),
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 32 != 0) DefaultTintColor else Color(tintColor.toULong()),
        tintBlendMode = if (mask and 64 != 0) DefaultTintBlendMode else BlendMode(tintBlendMode),
        autoMirror = if (mask and 128 != 0) false else autoMirror,
    )

    /**
     * ImageVector.Builder.addPath(pathData, fill, stroke, strokeLineWidth, strokeLineCap, strokeLineJoin) with the
     * addPath$default mask (bit 3 fill, 5 stroke, 7 width, 8 cap, 9 join, 10 miter; other arguments stay at their defaults,
     * except that a caller setting the miter bit off passes the material-icon miter 1f).
     */
    @JvmStatic fun d(
        builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?, stroke: Brush?,
        strokeLineWidth: Float, strokeLineCap: Int, strokeLineJoin: Int, mask: Int,
    ): ImageVector.Builder = builder.addPath(
        pathData = pathData,
        fill = if (mask and 8 != 0) null else fill,
        stroke = if (mask and 32 != 0) null else stroke,
        strokeLineWidth = if (mask and 128 != 0) DefaultStrokeLineWidth else strokeLineWidth,
        strokeLineCap = if (mask and 256 != 0) DefaultStrokeLineCap else StrokeCap(strokeLineCap),
        strokeLineJoin = if (mask and 512 != 0) DefaultStrokeLineJoin else StrokeJoin(strokeLineJoin),
        strokeLineMiter = if (mask and 1024 != 0) DefaultStrokeLineMiter else 1.0f,
    )
}

/** `builder.e()`: ImageVector.Builder.build() */
fun ImageVector.Builder.e(): ImageVector = build()
