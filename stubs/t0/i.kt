// Stands for androidx.compose.ui.Alignment.
package t0

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.packInts
import androidx.compose.ui.util.unpackInt1
import androidx.compose.ui.util.unpackInt2

typealias i = Alignment

/** `a(size, space, layoutDirection)`: Alignment.align on packed IntSize values, giving the packed IntOffset. */
fun Alignment.a(size: Long, space: Long, layoutDirection: LayoutDirection): Long {
    val offset = align(IntSize(unpackInt1(size), unpackInt2(size)), IntSize(unpackInt1(space), unpackInt2(space)), layoutDirection)
    return packInts(offset.x, offset.y)
}
