package com.cyvonix.app.navigation

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.account.AccountDestination
import app.account.AuthScreens
import app.account.ContactType
import app.account.OtpArgs
import app.account.showLoginForm
import app.auth3.Email
import app.auth3.Phone
import app.navigation.graph.NavigationCallback
import app.start.StartScreen
import app.settings.ui.SettingsScreens
import app.start.ui.StartScreens

/**
 * The destinations of the navigation host: each route with the screen the route tables
 * (app.navigation.graph: RouteContentBuilder by id, NavRouteContent by kind, the package and home
 * builders) give it. [openLink] opens a web link; [navigateTo] opens a route, with the back stack
 * cleared when asked. Until the tables themselves compile (their callback groups NavigationTrigger,
 * NavTask, NavArgCallback ... are not in the tree), the sign-in and start routes are joined here with
 * the table's screen; callbacks of a missing group are written out.
 */
@Suppress("UNUSED_PARAMETER")
fun NavGraphBuilder.appGraph(
    navController: NavHostController,
    openLink: (String) -> Unit,
    navigateTo: (Any, Boolean) -> Unit,
) {
    // RouteContentBuilder 0: the splash runs the start-up rule and goes on to the sign-in,
    // registration, password change or start.
    composable<SplashRoute> {
        StartScreen(remember(navController) { NavigationCallback(navController, 0) })
    }
    // RouteContentBuilder 10 and 21: the number or address a code is sent to; the code screen next.
    composable<AuthMobileRoute> {
        showLoginForm(
            ContactType.PHONE,
            remember(navController) { NavigationCallback(navController, 28) },
            { navController.navigate(AuthEmailRoute) },
            { navController.navigate(AuthEmployeeLoginRoute) },
            { navController.popBackStack() },
        )
    }
    composable<AuthEmailRoute> {
        showLoginForm(
            ContactType.EMAIL,
            remember(navController) { NavigationCallback(navController, 28) },
            { navController.navigate(AuthMobileRoute) { popUpTo(AuthMobileRoute) { inclusive = true } } },
            { navController.navigate(AuthEmployeeLoginRoute) },
            { navController.popBackStack() },
        )
    }
    // NavRouteContent 2: the code; a good one goes on to the registration or the start.
    composable<AuthVerifyRoute> { entry ->
        val route = entry.toRoute<AuthVerifyRoute>()
        AuthScreens.AuthVerifyScreen(
            OtpArgs(if (route.isEmail) Email(route.value) else Phone(route.value), route.display, route.isNameNull),
            remember(navController) { NavigationCallback(navController, 2) },
            { navController.popBackStack() },
            { navController.popBackStack() },
        )
    }
    // NavRouteContent 23, 12 and 13: the first name after the first sign-in, the employee login and
    // its forced password change; each goes on to where the account leads.
    composable<AuthRegisterRoute> {
        AuthScreens.SignUpScreen(
            { navController.popBackStack() },
            { navController.navigateAccount(AccountDestination.PANEL) },
            {},
        )
    }
    composable<AuthEmployeeLoginRoute> {
        AuthScreens.LoginScreen(
            { navController.popBackStack() },
            { navController.popBackStack() },
            { navController.navigateAccount(it as AccountDestination) },
        )
    }
    composable<AuthChangePasswordRoute> {
        SettingsScreens.ChangePasswordScreen(
            { navController.popBackStack() },
            { navController.navigateAccount(AccountDestination.PANEL) },
            { navController.navigateAccount(it as AccountDestination) },
        )
    }
    // NavRouteContent 3: the start, on to the home tab.
    composable<StartRoute> {
        StartScreens.StartScreen({ navController.navigate(HomeRoute) { popUpTo(0) { inclusive = true } } }, currentComposer, 0)
    }
}
