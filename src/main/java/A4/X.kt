package A4

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer

/**
 * R8's group of composable content lambdas with three captures, picked by [kind]. 17: the app theme's
 * content, MaterialTheme(colorScheme = [a], typography = [b], content = [c]).
 */
class X(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            a0.MaterialThemeCalls.materialTheme(a as ColorScheme, b as Typography, c, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
