// Stands for androidx.compose.ui.input.pointer.PointerEventKt; members under their shrunk names.
package N0

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed

object v_2 {
    /** changedToDown() */
    @JvmStatic
    fun a(change: PointerInputChange): Boolean = change.changedToDown()

    /** changedToDownIgnoreConsumed() */
    @JvmStatic
    fun b(change: PointerInputChange): Boolean = change.changedToDownIgnoreConsumed()

    /** changedToUp() */
    @JvmStatic
    fun c(change: PointerInputChange): Boolean = change.changedToUp()

    /** changedToUpIgnoreConsumed() */
    @JvmStatic
    fun d(change: PointerInputChange): Boolean = change.changedToUpIgnoreConsumed()
}
