// Stands for androidx.compose.runtime.saveable.SaveableStateHolderKt (rememberSaveableStateHolder).
package q0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder

object j_2 {
    /** rememberSaveableStateHolder() */
    @JvmStatic
    fun f(composer: Composer): SaveableStateHolder = SaveableCalls.rememberSaveableStateHolder(composer)
}
