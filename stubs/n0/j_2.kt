// Stands for androidx.compose.runtime.internal.ComposableLambdaKt.
package n0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Fixes tracked at true, unlike the library.
 */
object j_2 {
    /** rememberComposableLambda(key, tracked = true, block) */
    @JvmStatic
    fun d(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposableLambdaCalls.rememberComposableLambda(key, block, composer)
}
