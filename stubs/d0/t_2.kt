// Stands for androidx.compose.runtime.ProvidableCompositionLocal (StaticProvidableCompositionLocal, made by
// staticCompositionLocalOf).
package d0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

typealias t_2 = ProvidableCompositionLocal<Any?>

/** provides(value) */
@Suppress("UNCHECKED_CAST")
fun ProvidableCompositionLocal<*>.a(value: Any?): ProvidedValue<Any?> =
    (this as ProvidableCompositionLocal<Any?>).provides(value)
