package navoptions

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options picked by [kind]: the sign-in and start transitions (10, 13, 18) replace the whole
 * back stack, so back can't return to the splash or the sign-in; the others open their screen once
 * (launchSingleTop).
 */
class NavOptionsAction(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        when (kind) {
            10, 13, 18 -> options.popUpTo(0) { inclusive = true }
            else -> options.launchSingleTop = true
        }
    }
}
