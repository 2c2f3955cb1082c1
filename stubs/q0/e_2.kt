// Stands for androidx.compose.runtime.saveable.SaveableStateRegistry.
package q0

import androidx.compose.runtime.saveable.SaveableStateRegistry

typealias e_2 = SaveableStateRegistry

/** performSave() */
fun SaveableStateRegistry.e(): Map<String, List<Any?>> = performSave()
