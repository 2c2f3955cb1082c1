// Stands for androidx.compose.runtime.MutableFloatState (made by mutableFloatStateOf).
package d0

import androidx.compose.runtime.MutableFloatState

typealias e0_2 = MutableFloatState

/** floatValue */
fun MutableFloatState.g(): Float = floatValue
