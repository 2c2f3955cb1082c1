// Stands for androidx.compose.runtime.MutableState.
package d0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

typealias Z_2 = MutableState<Any?>

/** The JVM accessor State.getValue() under its Java spelling: value. */
fun <T> State<T>.getValue(): T = value

/** The JVM accessor MutableState.setValue(value) under its Java spelling: value = v. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
