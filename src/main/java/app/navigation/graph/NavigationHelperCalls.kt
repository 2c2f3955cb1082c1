/*
 * Exposes the NavController extension helpers as static methods, so Java callers can write
 * NavigationHelpers.name(navController, ...); each method only forwards to the extension of the
 * same name.
 */
package app.navigation.graph

import androidx.navigation.NavController

/** The navigation helpers of NavigationHelpers.kt under the name their callers give them. */
object NavigationHelpers {
    /**
     * Returns whatever the extension returns; nothing is added here.
     */
    @JvmStatic
    fun restoreHome(navController: NavController) = navController.restoreHome()

    @JvmStatic
    fun popToHome(navController: NavController) = navController.popToHome()

    @JvmStatic
    fun popToRouteOrNavigate(navController: NavController, route: Any) = navController.popToRouteOrNavigate(route)

    @JvmStatic
    fun navigateTopLevel(navController: NavController, route: Any) = navController.navigateTopLevel(route)

    @JvmStatic
    fun navigateSingleTop(navController: NavController, route: Any) = navController.navigateSingleTop(route)

    /**
     * The spread operator passes the additional routes on as separate vararg entries after root,
     * in their given order.
     */
    @JvmStatic
    fun navigateWithBackStack(navController: NavController, root: Any, vararg additional: Any) =
        navController.navigateWithBackStack(root, *additional)
}
