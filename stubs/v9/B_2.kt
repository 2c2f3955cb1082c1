// Stands for org.jetbrains.compose.resources.ResourceReaderKt (LocalResourceReader).
package v9

import androidx.compose.runtime.ProvidableCompositionLocal
import org.jetbrains.compose.resources.LocalResourceReader
import org.jetbrains.compose.resources.ResourceReader

object B_2 {
    /** LocalResourceReader */
    @JvmField
    val a: ProvidableCompositionLocal<ResourceReader> = LocalResourceReader
}
