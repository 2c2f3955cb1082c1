// Stands for androidx.compose.ui.input.pointer.AwaitPointerEventScope.
package N0

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

typealias K_2 = AwaitPointerEventScope

/** `scope.b(pass)`: AwaitPointerEventScope.awaitPointerEvent(pass) */
suspend fun AwaitPointerEventScope.b(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)

/** `scope.e()`: AwaitPointerEventScope.viewConfiguration */
fun AwaitPointerEventScope.e(): androidx.compose.ui.platform.ViewConfiguration = viewConfiguration

/** `scope.k(timeMillis, block)`: AwaitPointerEventScope.withTimeoutOrNull */
suspend fun <T> AwaitPointerEventScope.k(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T? =
    withTimeoutOrNull(timeMillis, block)
