// Stands for kotlinx.coroutines.internal.OnUndeliveredElementKt.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package E8

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.callUndeliveredElement

object b_2 {
    /** OnUndeliveredElement.callUndeliveredElement(element, context) */
    @JvmStatic
    fun a(onUndeliveredElement: ((Any?) -> Unit)?, element: Any?, context: CoroutineContext) {
        onUndeliveredElement!!.callUndeliveredElement(element, context)
    }
}
