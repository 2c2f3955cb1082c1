// Stands for androidx.compose.runtime.Recomposer.
package d0

import androidx.compose.runtime.Recomposer

typealias B0_2 = Recomposer
