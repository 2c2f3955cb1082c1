// Stands for androidx.compose.runtime.MutableState (the snapshot state class behind mutableStateOf).
package d0

import androidx.compose.runtime.MutableState

typealias o0_2 = MutableState<Any?>
