// Stands for androidx.compose.runtime.CompositionLocalMap (Composer.currentCompositionLocalMap).
package d0

import androidx.compose.runtime.CompositionLocalMap

typealias m0_2 = CompositionLocalMap
