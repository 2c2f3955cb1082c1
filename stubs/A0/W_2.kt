// Stands for the offset lambda androidx.compose.animation.EnterExitTransitionKt.slideInVertically hands to slideIn
// (R8 merged it into a lambda group; kind 26): the slide starts at IntOffset(0, initialOffsetY(height)).
package A0

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class W_2(private val kind: Int, private val initialOffsetY: Function1<*, *>) : (IntSize) -> IntOffset {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: IntSize): IntOffset = when (kind) {
        26 -> IntOffset(0, (initialOffsetY as (Int) -> Int)(size.height))
        else -> throw IllegalStateException("lambda kind $kind")
    }
}
