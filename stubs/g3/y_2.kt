// Stands for the DisposableEffectResult of NavHost's empty onDispose (androidx.compose.runtime.DisposableEffectScope.onDispose).
package g3

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** `y_2()`: the result of an empty onDispose */
fun y_2(): DisposableEffectResult = DisposableEffectScope().onDispose { }
