// Stands for androidx.compose.runtime.Recomposer.State.
package d0

import androidx.compose.runtime.Recomposer

typealias u0_2 = Recomposer.State
