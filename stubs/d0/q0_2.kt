// Stands for androidx.compose.runtime.ProvidedValue.
package d0

import androidx.compose.runtime.ProvidedValue

typealias q0_2 = ProvidedValue<*>
