// Stands for androidx.compose.runtime.MutableIntState (ParcelableSnapshotMutableIntState, made by mutableIntStateOf).
package d0

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

typealias f0_2 = MutableIntState

/** `f0_2(value)`: mutableIntStateOf(value). */
fun f0_2(value: Int): MutableIntState = mutableIntStateOf(value)

/** intValue */
fun MutableIntState.g(): Int = intValue

/** intValue = value */
fun MutableIntState.h(value: Int) {
    intValue = value
}
