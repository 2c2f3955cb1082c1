// Stands for kotlinx.coroutines.selects.SelectInstance (R8 typed it as SelectImplementation).
package H8

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.selects.SelectInstance

typealias e_2 = SelectInstance<*>

/** SelectInstance.context */
val SelectInstance<*>.a: CoroutineContext get() = context
