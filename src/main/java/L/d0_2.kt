@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package L

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

/** Drag callbacks of the touch selection gestures (kind 1: first press, kind 2: later press). */
class d0_2(private val observer: TextDragObserver, private val kind: Int) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        // Both kinds hand the drag to the observer and consume the change.
        observer.onDrag(change.positionChange())
        change.consume()
    }
}
