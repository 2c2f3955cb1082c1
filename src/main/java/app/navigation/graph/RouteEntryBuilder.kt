package app.navigation.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.bot.chat.BotUiComponents
import app.feature.FeatureScreen
import com.cyvonix.app.navigation.BotRoute

/**
 * Builds one destination's screen from its back-stack entry. Kind 0 shows the bot chat; any other
 * kind shows FeatureScreen.
 */
class RouteEntryBuilder(
    private val navController: NavController,
    private val onBack: @Composable () -> Unit,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        when (kind) {
            0 -> { // BotRoute
                // The route is rebuilt from this entry's arguments, so kind 0 must only be
                // registered for a BotRoute destination.
                val args = entry.toRoute<BotRoute>()
                val onClose = remember(navController) { NavControllerCallback(navController, 17) }
                BotUiComponents.BotScreen(
                    onClose,
                    onBack,
                    args.token,
                    args.sessionId,
                    args.isNew,
                )
            }
            else -> {
                // The callbacks are remembered per navController so FeatureScreen gets the same
                // instances on every recomposition.
                val onPrimaryClick = remember(navController) { NavControllerCallback(navController, 19) }
                val onSecondaryClick = remember(navController) { NavControllerCallback(navController, 20) }
                FeatureScreen.Content(
                    onPrimaryClick,
                    onSecondaryClick,
                    onBack,
                )
            }
        }
    }
}
