// Stands for androidx.compose.ui.platform.InfiniteAnimationPolicy (`x0_2.a` is its CoroutineContext Key).
package U0

import androidx.compose.ui.platform.InfiniteAnimationPolicy

object x0_2 {
    /** InfiniteAnimationPolicy.Key */
    @JvmField val a: InfiniteAnimationPolicy.Key = InfiniteAnimationPolicy.Key
}
