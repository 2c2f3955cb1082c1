// Stands for androidx.compose.runtime.saveable.SaveableStateHolder.
package q0

import androidx.compose.runtime.saveable.SaveableStateHolder

typealias c_2 = SaveableStateHolder
