// Stands for androidx.compose.runtime.ProvidableCompositionLocal (the Local* objects compiled code consumes).
package d0

import androidx.compose.runtime.ProvidableCompositionLocal

typealias X0_2 = ProvidableCompositionLocal<*>
