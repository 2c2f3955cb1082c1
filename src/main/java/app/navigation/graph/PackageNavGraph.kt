/*
 * Builds the composable bodies for the links and home destinations. Each factory takes the
 * NavHostController and returns a lambda over AnimatedContentScope that receives the back-stack
 * entry, the shape navigation-compose destinations expect. Callbacks are wrapped in remember keyed
 * on navController, so recomposition reuses the same action objects until the controller changes,
 * keeping callback identity stable for the screens. The caller's onNavigate string callback is
 * passed through unchanged.
 */
package app.navigation.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.account.delete.LinksScreen
import app.packages.ui.renderHomeContent

/**
 * The back-stack entry is never read. Back navigation is a NavAction built once per controller,
 * and URL opening goes straight to the caller's onNavigate.
 */
internal fun linksRouteContent(
    navController: NavHostController,
    onNavigate: (String) -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val onNavigateBack = remember(navController) { NavAction(navController, 0) }
    LinksScreen(
        onBack = onNavigateBack,
        onOpenUrl = onNavigate
    )
}

/**
 * renderHomeContent takes its arguments by position, so their order is the contract: swapping two
 * lines silently rewires which action a home element triggers. onNavigate is the sixteenth
 * argument. The numbers 14 through 19 each appear with both HomeAction and HomeArgAction, so when
 * editing an argument, change its class and number together as a pair.
 */
internal fun homeRouteContent(
    navController: NavHostController,
    onNavigate: (String) -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    renderHomeContent(
        remember(navController) { HomeAction(navController, 11) },
        remember(navController) { HomeAction(navController, 20) },
        remember(navController) { HomeArgAction(navController, 18) },
        remember(navController) { HomeAction(navController, 22) },
        remember(navController) { HomeArgAction(navController, 19) },
        remember(navController) { HomeAction(navController, 23) },
        remember(navController) { HomeAction(navController, 24) },
        remember(navController) { HomeAction(navController, 25) },
        remember(navController) { HomeAction(navController, 26) },
        remember(navController) { HomeAction(navController, 27) },
        remember(navController) { HomeAction(navController, 12) },
        remember(navController) { HomeArgAction(navController, 14) },
        remember(navController) { HomeArgAction(navController, 15) },
        remember(navController) { HomeAction(navController, 13) },
        remember(navController) { HomeAction(navController, 14) },
        onNavigate,
        remember(navController) { HomeAction(navController, 15) },
        remember(navController) { HomeAction(navController, 16) },
        remember(navController) { HomeAction(navController, 17) },
        remember(navController) { HomeAction(navController, 18) },
        remember(navController) { HomeAction(navController, 19) },
        remember(navController) { HomeAction(navController, 21) },
        remember(navController) { HomeArgAction(navController, 16) },
        remember(navController) { HomeArgAction(navController, 17) },
        remember(navController) { HomePairAction(navController, 1) }
    )
}
