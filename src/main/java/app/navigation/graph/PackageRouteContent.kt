/*
 * Builds the composable destination bodies for the package flow, onboarding and report screens.
 * Factories with typed routes decode their arguments from the back-stack entry with toRoute before
 * rendering. Every screen callback is held in remember, keyed on the controller and, for
 * completion, also on the route, so the same action objects survive recomposition.
 */
package app.navigation.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.account.showOnboarding
import app.navigation.actions.CapturedAction
import app.packages.ui2.PackageCompletionScreen
import app.packages.ui2.PackageHabitPickerScreen
import app.packages.ui2.PackagePathScreen
import app.ui.screens.ReportScreen
import app.ui2.PackageVerifyScreen
import com.cyvonix.app.navigation.PackageCompletionRoute
import com.cyvonix.app.navigation.PackagePathHistoryRoute
import com.cyvonix.app.navigation.PackageVerifyRoute

/**
 * The two RouteActions are passed by position, so their order decides which picker slot each one
 * fills.
 */
internal fun habitPickerRouteContent(
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    PackageHabitPickerScreen(
        remember(navController) { RouteAction(navController, 7) },
        remember(navController) { RouteAction(navController, 8) }
    )
}

/**
 * The completion action is also keyed on route, so a new route instance rebuilds it with the new
 * arguments. For example, userPackageId 0 or -3 reaches the screen as null, while 42 stays 42.
 */
internal fun packageCompletionRouteContent(
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    val route = entry.toRoute<PackageCompletionRoute>()
    // A non-positive id is passed on as "no package".
    val packageId = route.userPackageId.takeIf { it > 0 }
    PackageCompletionScreen(
        packageId,
        remember(route, navController) { CapturedAction(11, route, navController) },
        remember(navController) { f3.l_2(navController, 18) }
    )
}

/**
 * Unlike completion, the id goes to the screen as-is, with no positivity check. The action named
 * onStartPackage here fills the screen's onOpenCompletion slot.
 */
internal fun packagePathHistoryRouteContent(
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    val packageId = entry.toRoute<PackagePathHistoryRoute>().userPackageId
    val onStartPackage = remember(navController) { RouteArgAction(navController, 2) }
    val onBack = remember(navController) { RouteBackAction(navController, 7) }
    PackagePathScreen(
        packageId,
        onBack = onBack,
        onOpenCompletion = onStartPackage
    )
}

/**
 * The route's paymentId is the screen's first argument, and two NavActions follow it by position.
 */
internal fun packageVerifyRouteContent(
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    val code = entry.toRoute<PackageVerifyRoute>().paymentId
    PackageVerifyScreen(
        code,
        remember(navController) { NavAction(navController, 19) },
        remember(navController) { NavAction(navController, 20) }
    )
}

/**
 * Neither route arguments nor the entry are read; both callbacks are RouteActions keyed only on
 * the controller.
 */
internal fun onboardingRouteContent(
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    showOnboarding(
        remember(navController) { RouteAction(navController, 2) },
        remember(navController) { RouteAction(navController, 3) }
    )
}

/**
 * All three callbacks are RouteBackActions that differ only by number, so their positional order
 * decides which one each report slot receives.
 */
internal fun reportRouteContent(
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ReportScreen(
        remember(navController) { RouteBackAction(navController, 2) },
        remember(navController) { RouteBackAction(navController, 3) },
        remember(navController) { RouteBackAction(navController, 4) }
    )
}
