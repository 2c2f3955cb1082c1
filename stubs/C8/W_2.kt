// Stands for kotlinx.coroutines.flow.StartedEagerly (W_2.a = SharingStarted.Eagerly).
package C8

import kotlinx.coroutines.flow.SharingStarted

object W_2 {
    @JvmField
    val a: SharingStarted = SharingStarted.Eagerly
}
