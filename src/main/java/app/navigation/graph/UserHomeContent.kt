/*
 * Lays out the home screen inside the padding a scaffold supplies. A full-size Box holds a Column
 * with the subscription card and the navigation links, then draws the item card, snackbar host and
 * overlay on top in that order. Box children declared later are drawn above earlier ones.
 */
package app.navigation.graph

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.auth.ui.SubscriptionSection
import app.ui.compose.PlayerUi
import app.ui.helpers.AppHelpers
import com.cyvonix.app.features.user.data.dto.UserMeDto
import com.cyvonix.app.navigation.NavigationRoutes

// Scaffold content of the user home screen; the subscription card and item card only show when logged in.
internal class UserHomeContent(
    private val loggedIn: Boolean,
    private val title: String,
    private val navController: NavController,
    private val scaffoldState: SnackbarHostState,
    private val userState: State<UserMeDto?>,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // consumeWindowInsets after padding marks these insets as already applied, so descendants
        // do not pad for them again.
        Box(
            modifier = Modifier.fillMaxSize().padding(padding).consumeWindowInsets(padding),
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                if (loggedIn) {
                    // Reading value here ties this composition to userState, so the card
                    // recomposes when the user changes. A null user passes a null subscription.
                    val user = userState.value
                    SubscriptionSection.Card(
                        user?.subscription,
                        remember(navController) { RouteCallback(navController, 21) },
                        Modifier.padding(horizontal = 16.dp),
                    )
                }
                // The links are shown whether or not the user is logged in.
                NavigationRoutes.Links(navController, null)
            }
            if (loggedIn) {
                PlayerUi.showItemCard(
                    title,
                    remember(navController) { ContentAnalyticsManager(navController, 29) },
                )
            }
            // Placed after the Column so snackbars are drawn above the content, aligned to the top
            // centre.
            SnackbarHost(
                scaffoldState,
                Modifier.align(Alignment.TopCenter).padding(start = 16.dp, top = 12.dp, end = 16.dp),
                NavigationHelpers.snackbarContent,
            )
            // The last child, so it is drawn above everything else in the Box.
            AppHelpers.Overlay()
        }
    }
}
