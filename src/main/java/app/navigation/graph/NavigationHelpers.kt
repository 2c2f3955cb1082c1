/*
 * Navigation extensions that keep Home at the base of the back stack and avoid stacking duplicate
 * screens. Root tabs go through navigateTopLevel, which resets to Home and then pushes the tab.
 * Other routes go through navigateSingleTop, and navigateWithBackStack clears the whole stack and
 * rebuilds it from a root.
 */
package app.navigation.graph

import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import com.cyvonix.app.navigation.HomeRoute
import com.cyvonix.app.navigation.TherapistsRoute
import com.cyvonix.app.navigation.VoiceHomeRoute

internal fun NavController.popToRouteOrNavigate(route: Any) {
    // When any entry lies below the current one, going back is enough and route is ignored.
    if (previousBackStackEntry != null) {
        popBackStack()
        return
    }

    val current = currentDestination
    if (current?.hasRoute(route::class) == true) {
        return
    }
    navigateWithBackStack(route)
}

internal fun NavController.restoreHome() {
    popToRouteOrNavigate(HomeRoute)
}

internal fun NavController.popToHome() {
    // If Home is not on the stack, this pop leaves the stack unchanged, and the check below then
    // rebuilds it.
    if (currentDestination?.hasRoute(HomeRoute::class) != true) {
        popBackStack(
            HomeRoute,
            inclusive = false,
        )
    }
    val current = currentDestination
    if (current?.hasRoute(HomeRoute::class) == true && previousBackStackEntry == null) {
        return
    }
    // Otherwise rebuild the back stack with Home as its only entry.
    navigateWithBackStack(HomeRoute)
}

internal fun NavController.navigateSingleTop(route: Any) {
    if (route.isRootRoute()) {
        navigateTopLevel(route)
        return
    }

    val topEntry = currentBackStackEntry
    // Matches both the route class and its decoded arguments, so the same screen with different
    // arguments is still pushed.
    if (topEntry != null && topEntry.destination.hasRoute(route::class) && topEntry.toRoute<Any>(route::class) == route) {
        return
    }
    navigate(route)
}

internal fun NavController.navigateTopLevel(route: Any) {
    require(route.isRootRoute())
    // Home is excluded here, so a Home request always runs popToHome.
    val sameRouteAlreadyVisible = route != HomeRoute && currentDestination?.hasRoute(route::class) == true
    if (sameRouteAlreadyVisible) {
        return
    }
    // Reset to Home, then push the requested root tab on top of it.
    popToHome()
    if (route != HomeRoute) {
        navigate(route) {
            launchSingleTop = true
        }
    }
}

internal fun NavController.navigateWithBackStack(
    root: Any,
    vararg additional: Any,
) {
    // Replaces the whole back stack, with [root] as its first entry.
    navigate(root) {
        popUpTo(graph.id) {
            inclusive = true
        }
    }
    additional.forEach {
        navigate(it) {
            launchSingleTop = true
        }
    }
}

private fun Any.isRootRoute(): Boolean = this == HomeRoute ||
    this == VoiceHomeRoute.INSTANCE ||
    this == TherapistsRoute.INSTANCE
