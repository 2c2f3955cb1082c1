// Stands for the downResolution lambda of androidx.compose.foundation.text.selection.SelectionGesturesKt
// .touchSelectionSubsequentPress (a private class of compose-foundation, built by reflection).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package W

import androidx.compose.foundation.text.selection.DownResolution
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** `I_2(pointerId, overSlop, null)`: the library's own lambda, constructed as it stands. */
@Suppress("UNCHECKED_CAST")
fun I_2(pointerId: PointerId, overSlop: Ref.LongRef, completion: Continuation<*>?): suspend AwaitPointerEventScope.() -> DownResolution? =
    Class.forName("androidx.compose.foundation.text.selection.SelectionGesturesKt\$touchSelectionSubsequentPress\$downResolution\$1")
        .getDeclaredConstructor(Long::class.javaPrimitiveType, Ref.LongRef::class.java, Continuation::class.java)
        .apply { isAccessible = true }
        .newInstance(pointerId.value, overSlop, completion) as suspend AwaitPointerEventScope.() -> DownResolution?
