package app.navigation.options

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options picked by [kind]: going to the sign-in (21, 26) replaces the whole back stack; the
 * others open their screen once (launchSingleTop).
 */
class BackStackConfig(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        when (kind) {
            21, 26 -> options.popUpTo(0) { inclusive = true }
            else -> options.launchSingleTop = true
        }
    }
}
