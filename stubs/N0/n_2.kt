// Stands for androidx.compose.ui.input.pointer.PointerEvent.
package N0

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange

typealias n_2 = PointerEvent

/** `event.a`: PointerEvent.changes */
val PointerEvent.a: List<PointerInputChange> get() = changes
