// Stands for androidx.compose.runtime.State.
package d0

import androidx.compose.runtime.State

typealias W0 = State<Any?>
