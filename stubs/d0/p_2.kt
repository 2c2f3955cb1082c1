// Stands for androidx.compose.runtime.ControlledComposition.
package d0

import androidx.compose.runtime.ControlledComposition

typealias p_2 = ControlledComposition

/** `composition.z(value)`: ControlledComposition.recordWriteOf */
fun ControlledComposition.z(value: Any?) = recordWriteOf(value as Any)
