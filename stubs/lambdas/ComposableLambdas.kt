// Stands for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda, tracked).
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import n0.ComposableLambdaCalls

object ComposableLambdas {
    /**
     * Always tracked; the library lets callers choose.
     */
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposableLambdaCalls.rememberComposableLambda(key, block, composer)
}
