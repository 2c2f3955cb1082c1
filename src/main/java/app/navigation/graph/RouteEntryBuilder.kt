/*
 * Draws the composable body for one navigation destination, and the kind chooses the screen. Kind
 * 0 decodes BotRoute arguments from the back stack entry and shows BotEntry; any other kind shows
 * BottomMenu. The click handlers are MiscRouteAction instances remembered per navController, so
 * recompositions reuse them until the controller changes. BotEntry gets onBack directly, while
 * BottomMenu gets a one-argument wrapper that passes null as the second value.
 */
package app.navigation.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.bot.chat.BotEntry
import app.home.BottomMenu
import com.cyvonix.app.features.bot.data.dto.BotRecommendedContentDto
import com.cyvonix.app.navigation.BotRoute

class RouteEntryBuilder(
    private val navController: NavController,
    private val onBack: (String, BotRecommendedContentDto?) -> Unit,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        when (kind) {
            0 -> { // BotRoute
                // toRoute expects this entry to belong to BotRoute.
                val args = entry.toRoute<BotRoute>()
                val onClose = remember(navController) { MiscRouteAction(navController, 17) }
                BotEntry(
                    onClose,
                    onBack,
                    args.testResultToken,
                    args.source,
                    args.openHistory,
                )
            }
            else -> {
                val onPrimaryClick = remember(navController) { MiscRouteAction(navController, 19) }
                val onSecondaryClick = remember(navController) { MiscRouteAction(navController, 20) }
                BottomMenu(
                    onPrimaryClick,
                    onSecondaryClick,
                    { onBack(it, null) },
                )
            }
        }
    }
}
