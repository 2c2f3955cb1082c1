// Stands for androidx.compose.runtime.Recomposer.
package d0

import androidx.compose.runtime.Recomposer

typealias B0_2 = Recomposer

// Members the library keeps private, read by reflection (as stubs/W/I_2.kt builds private classes); they are read
// only by the R8-merged shutdown step (app.ui.actions.ActionHandler kind 6), which has no user.

private fun Recomposer.field(name: String): java.lang.reflect.Field =
    Recomposer::class.java.getDeclaredField(name).apply { isAccessible = true }

/** `recomposer.c`: the state lock */
internal val Recomposer.c: Any get() = field("stateLock").get(this)

/** `recomposer.e`: the close cause */
internal var Recomposer.e: Throwable?
    get() = field("closeCause").get(this) as Throwable?
    set(value) {
        field("closeCause").set(this, value)
    }

/** `recomposer.u`: the state flow */
@Suppress("UNCHECKED_CAST")
internal val Recomposer.u: kotlinx.coroutines.flow.MutableStateFlow<Recomposer.State>
    get() = field("_state").get(this) as kotlinx.coroutines.flow.MutableStateFlow<Recomposer.State>

/** `stateFlow.k(null, value)`: StateFlowImpl.updateState(null, value), which sets the value unconditionally */
internal fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.k(expected: Nothing?, value: T) {
    this.value = value
}
