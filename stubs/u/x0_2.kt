// Stands for androidx.compose.animation.core.Transition$animateTo$lambda$2$0$$inlined$onDispose$1 (the empty
// DisposableEffectResult of Transition.animateTo; a compiler-made class of compose-animation-core, built by reflection).
package u

import androidx.compose.runtime.DisposableEffectResult

/** `x0_2()`: the library's own onDispose result, constructed as it stands. */
fun x0_2(): DisposableEffectResult =
    Class.forName("androidx.compose.animation.core.Transition\$animateTo\$lambda\$2\$0\$\$inlined\$onDispose\$1")
        .getDeclaredConstructor()
        .apply { isAccessible = true }
        .newInstance() as DisposableEffectResult
