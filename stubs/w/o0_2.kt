// Stands for androidx.compose.foundation.IndicationKt (LocalIndication).
package w

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.runtime.ProvidableCompositionLocal

object o0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Indication> = LocalIndication
}
