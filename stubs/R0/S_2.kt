// Stands for androidx.compose.ui.layout.Measurable.
package R0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

typealias S_2 = Measurable

/** `measurable.b(constraints)`: Measurable.measure-BRTryo0 on packed Constraints */
fun Measurable.b(constraints: Long): Placeable = measure(Constraints(constraints))
