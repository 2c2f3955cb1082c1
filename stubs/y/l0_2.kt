// Stands for androidx.compose.foundation.gestures.DragGestureDetectorKt.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
package y

import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.pointerSlop
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.ViewConfiguration

object l0_2 {
    /** AwaitPointerEventScope.drag(pointerId, onDrag) */
    @JvmStatic
    suspend fun e(scope: AwaitPointerEventScope, pointerId: PointerId, onDrag: (PointerInputChange) -> Unit): Boolean =
        scope.drag(pointerId, onDrag)

    /** AwaitPointerEventScope.awaitLongPressOrCancellation(pointerId) */
    @JvmStatic
    suspend fun c(scope: AwaitPointerEventScope, pointerId: PointerId): PointerInputChange? =
        scope.awaitLongPressOrCancellation(pointerId)

    /** ViewConfiguration.pointerSlop(pointerType) */
    @JvmStatic
    fun h(viewConfiguration: ViewConfiguration, pointerType: PointerType): Float = viewConfiguration.pointerSlop(pointerType)
}
