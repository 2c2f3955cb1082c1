/*
 * Turns a back-stack entry into a screen: the public content lambda has the receiver and parameter
 * that Navigation Compose passes to a composable destination, and it forwards the entry to a
 * private composable that branches on the fixed id. Ids 0 through 28 each map to one screen, and
 * every other value falls through to the therapist booking screen. The builder holds only the
 * controller and the id, both read-only, so one instance can render its destination for every
 * entry it is given. Screens get their arguments as plain route fields plus callback objects built
 * from the controller.
 */
package app.navigation.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.account.ContactType
import app.account.showLoginForm
import app.booking.ui.BookingScreen
import app.booking.ui.showTherapistDetailScreen
import app.booking.ui.showTherapistListScreen
import app.cbt.ui.CbtDetailScreen
import app.cbt.ui.CbtHomeScreen
import app.cbt.ui.CbtSessionHistoryScreen
import app.cbt.ui.CbtSessionScreen
import app.cbt.ui.CbtTrendScreen
import app.start.StartScreen
import app.tests.ui.SharedResultScreen
import app.tests.ui.ShareResultScreen
import app.tests.ui.TestArchiveScreen
import app.tests.ui.TestDetailScreen
import app.tests.ui.TakeTestScreen
import app.tests.ui.TestsHomeScreen
import app.ui.compose.ContentDetailScreen
import app.ui.compose.ContentsScreen
import app.voice.VoiceCallScreen
import app.voice.VoiceCategoryScreen
import app.voice.VoiceScreen
import app.voice.VoiceSessionTopBar
import com.cyvonix.app.navigation.CbtHistoryDetailRoute
import com.cyvonix.app.navigation.CbtSessionRoute
import com.cyvonix.app.navigation.CbtTrendRoute
import com.cyvonix.app.navigation.ContentDetailRoute
import com.cyvonix.app.navigation.ContentsRoute
import com.cyvonix.app.navigation.JournalingResultRoute
import com.cyvonix.app.navigation.JournalingRoute
import com.cyvonix.app.navigation.JournalingVoiceRoute
import com.cyvonix.app.navigation.JournalingWriteRoute
import com.cyvonix.app.navigation.TestArchiveResultRoute
import com.cyvonix.app.navigation.TestDetailRoute
import com.cyvonix.app.navigation.TestSharedResultRoute
import com.cyvonix.app.navigation.TestTakeRoute
import com.cyvonix.app.navigation.TherapistBookingRoute
import com.cyvonix.app.navigation.TherapistDetailRoute
import com.cyvonix.app.navigation.VoiceCallRoute
import com.cyvonix.app.navigation.VoiceCategoryRoute
import com.cyvonix.app.navigation.VoiceSessionDetailRoute
import journaling.ui.JournalWriteContent
import journaling.ui.VoiceJournalingScreen
import journaling.ui.JournalTrendScreen
import journaling.ui.showAnalysisResultScreen
import journaling.ui.showJournalingScreen
import journaling.ui.showJournalHistoryScreen
import ui.session.VoiceSessionScreen

// Screen content of the composable destinations; [id] selects the destination this instance renders.
// Typed destinations decode their route from the back-stack entry, and every callback handed to a
// screen is remembered per navigation controller (and route, where it captures one).
class RouteContentBuilder(
    private val navController: f3.z_2,
    private val id: Int,
) {

    /**
     * The lambda is stored once as a property, so the graph keeps the same object. The
     * AnimatedContentScope receiver is not used; only the entry is forwarded.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> Content(entry) }

    /**
     * The suppression covers the single when with 29 numbered branches and an else.
     */
    @Suppress("CyclomaticComplexMethod")
    @Composable
    private fun Content(entry: NavBackStackEntry) {
        // Each id must pair with the route type its branch decodes. For example, a builder made
        // with id 16 calls toRoute<TestDetailRoute>, so the entry it receives must carry that
        // route's arguments. An id of 29 or -1 matches no number and lands in the else branch.
        when (id) {
            // No route is decoded here. The start screen takes only a callback, keyed on the
            // controller so that recomposition reuses the same instance.
            0 -> StartScreen(
                remember(navController) { NavigationCallback(navController, 0) },
            )

            1 -> {
                // toRoute rebuilds the typed route from the entry's saved arguments, so categoryId
                // and title reach the screen as plain values.
                val route = entry.toRoute<VoiceCategoryRoute>()
                VoiceCategoryScreen(
                    route.categoryId,
                    route.title,
                    remember(navController) { ContentNavigationCallback(navController, 4) },
                    remember(navController) { CompanionNavigationCallback(navController, 2) },
                    remember(navController) { RouteDispatchAction(navController, 12) },
                )
            }

            // The voice landing screen has nothing to decode, so each of its four callbacks is
            // remembered with the controller as its only key.
            2 -> VoiceScreen(
                remember(navController) { ContentNavigationCallback(navController, 2) },
                remember(navController) { CompanionNavigationCallback(navController, 1) },
                remember(navController) { ContentNavigationCallback(navController, 3) },
                remember(navController) { RouteDispatchAction(navController, 4) },
            )

            3 -> {
                val route = entry.toRoute<VoiceCallRoute>()
                // A non-positive session id means there is no session to resume.
                val resumeSessionId = route.resumeSessionId.takeIf { sessionId -> sessionId > 0 }
                // A route with resumeSessionId 0 or -5 gives the screen null, while 42 is passed
                // through unchanged.
                VoiceCallScreen(
                    route.voiceAssistantTypeId,
                    remember(navController) { DeepLinkNavigationAction(navController, 7) },
                    null,
                    route.voiceAssistantName,
                    resumeSessionId,
                    currentComposer,
                    0,
                )
            }

            4 -> {
                val route = entry.toRoute<VoiceSessionDetailRoute>()
                // The session detail is drawn through VoiceSessionTopBar, using the session id and
                // title from the route.
                VoiceSessionTopBar(
                    route.sessionId,
                    route.title,
                    remember(navController) { DeepLinkNavigationAction(navController, 4) },
                )
            }

            5 -> VoiceSessionScreen(
                remember(navController) { ContentNavigationCallback(navController, 0) },
                remember(navController) { RouteNavigationAction(navController, 22) },
            )

            6 -> {
                val route = entry.toRoute<ContentsRoute>()
                // The same ContentsScreen serves every file type; only route.fileType differs
                // between entries that reach this branch.
                ContentsScreen(
                    route.fileType,
                    remember(navController) { ContentNavigationCallback(navController, 6) },
                    remember(navController) { MiscRouteAction(navController, 21) },
                )
            }

            7 -> {
                val route = entry.toRoute<ContentDetailRoute>()
                // The route fields sit on either side of the callbacks: slug comes first and
                // source last, matching the screen's parameter order.
                ContentDetailScreen(
                    route.slug,
                    remember(navController) { DeepLinkNavigationAction(navController, 28) },
                    remember(navController) { DeepLinkNavigationAction(navController, 29) },
                    route.source,
                )
            }

            8 -> {
                val route = entry.toRoute<JournalingRoute>()
                // Both JournalingRouteAction callbacks take the decoded route, so they are keyed
                // on it as well; a new route value rebuilds them instead of reusing ones bound to
                // the old route. The cast to () -> Unit fits the parameter type and throws
                // ClassCastException if the object does not implement that function type.
                showJournalingScreen(
                    remember(navController, route) { JournalingRouteAction(navController, route, 0) as () -> Unit },
                    remember(navController, route) { JournalingRouteAction(navController, route, 1) as () -> Unit },
                    remember(navController) { RouteDispatchAction(navController, 16) },
                    remember(navController) { RouteDispatchAction(navController, 17) },
                    remember(navController) { RouteDispatchAction(navController, 18) },
                    remember(navController) { RouteDispatchAction(navController, 19) },
                    remember(navController) { NavigationCallback(navController, 24) },
                    route.packageDayItem,
                    route.prompt,
                )
            }

            9 -> {
                val route = entry.toRoute<JournalingWriteRoute>()
                // Only the second callback takes the route, so only it adds route as a remember
                // key; the others depend on the controller alone.
                JournalWriteContent(
                    remember(navController) { NavigationCallback(navController, 25) },
                    remember(navController, route) { j9.n_2(17, navController, route) },
                    remember(navController) { RouteDispatchAction(navController, 22) },
                    remember(navController) { RouteDispatchAction(navController, 23) },
                    route.packageDayItem,
                    route.prompt,
                )
            }

            // Id 10 opens the login form in phone mode, and id 21 reuses the same form for email
            // with a different set of callbacks.
            10 -> showLoginForm(
                ContactType.PHONE,
                remember(navController) { NavigationCallback(navController, 28) },
                remember(navController) { RouteDispatchAction(navController, 27) },
                remember(navController) { RouteDispatchAction(navController, 28) },
                remember(navController) { RouteDispatchAction(navController, 29) },
            )

            11 -> {
                val route = entry.toRoute<JournalingVoiceRoute>()
                // packageDayItem and prompt are passed after the three callbacks, and none of
                // those callbacks is keyed on the route.
                VoiceJournalingScreen(
                    remember(navController) { NavigateAction(navController, 1) },
                    remember(navController) { MiscRouteAction(navController, 0) },
                    remember(navController) { MiscRouteAction(navController, 1) },
                    route.packageDayItem,
                    route.prompt,
                )
            }

            12 -> {
                val route = entry.toRoute<JournalingResultRoute>()
                // analysisId and fromHistory come straight from the route, while the three
                // callbacks are remembered under the controller alone.
                showAnalysisResultScreen(
                    route.analysisId,
                    remember(navController) { f3.l_2(navController, 26) },
                    remember(navController) { f3.l_2(navController, 27) },
                    route.fromHistory,
                    remember(navController) { f3.l_2(navController, 28) },
                )
            }

            // The trend screen has no route arguments, so all three callbacks depend only on the
            // controller.
            13 -> JournalTrendScreen(
                remember(navController) { f3.l_2(navController, 20) },
                remember(navController) { f3.l_2(navController, 21) },
                remember(navController) { f3.l_2(navController, 22) },
            )

            14 -> showJournalHistoryScreen(
                remember(navController) { NavigationCallback(navController, 9) },
                remember(navController) { RouteNavigationAction(navController, 7) },
            )

            // The tests home screen decodes nothing and gets three controller-keyed callbacks.
            15 -> TestsHomeScreen(
                remember(navController) { NavigationCallback(navController, 13) },
                remember(navController) { DeepLinkNavigationAction(navController, 2) },
                remember(navController) { DeepLinkNavigationAction(navController, 3) },
            )

            16 -> {
                val route = entry.toRoute<TestDetailRoute>()
                // The first callback takes the route and is therefore keyed on it; the second
                // needs only the controller.
                TestDetailScreen(
                    route.slug,
                    remember(navController, route) { j9.n_2(10, navController, route) },
                    remember(navController) { f3.l_2(navController, 17) },
                )
            }

            17 -> {
                val route = entry.toRoute<TestTakeRoute>()
                // slug is the only route field used, and the three callbacks are independent of
                // it.
                TakeTestScreen(
                    route.slug,
                    remember(navController) { MiscRouteAction(navController, 15) },
                    remember(navController) { NavigateAction(navController, 6) },
                    remember(navController) { MiscRouteAction(navController, 16) },
                )
            }

            18 -> TestArchiveScreen(
                remember(navController) { NavigationCallback(navController, 8) },
                remember(navController) { RouteNavigationAction(navController, 6) },
            )

            19 -> {
                val route = entry.toRoute<TestArchiveResultRoute>()
                // This branch reads shareId from TestArchiveResultRoute, whereas id 20 reads
                // shareToken from TestSharedResultRoute and hands it to a different screen.
                ShareResultScreen(
                    route.shareId,
                    remember(navController) { RouteDispatchAction(navController, 13) },
                    remember(navController) { NavigationCallback(navController, 23) },
                    remember(navController) { RouteDispatchAction(navController, 14) },
                )
            }

            20 -> {
                val route = entry.toRoute<TestSharedResultRoute>()
                SharedResultScreen(
                    route.shareToken,
                    remember(navController) { RouteDispatchAction(navController, 26) },
                )
            }

            21 -> showLoginForm(
                ContactType.EMAIL,
                remember(navController) { NavigateAction(navController, 5) },
                remember(navController) { MiscRouteAction(navController, 12) },
                remember(navController) { MiscRouteAction(navController, 13) },
                remember(navController) { MiscRouteAction(navController, 14) },
            )

            22 -> CbtHomeScreen(
                remember(navController) { NavigationCallback(navController, 26) },
                remember(navController) { RouteDispatchAction(navController, 24) },
                remember(navController) { RouteDispatchAction(navController, 25) },
                remember(navController) { NavigationCallback(navController, 27) },
            )

            23 -> {
                val route = entry.toRoute<CbtSessionRoute>()
                // Only the last callback takes the route, so it alone is rebuilt when the decoded
                // route changes.
                CbtSessionScreen(
                    route.exerciseId,
                    remember(navController) { RouteNavigationAction(navController, 29) },
                    remember(navController) { DeepLinkNavigationAction(navController, 0) },
                    remember(navController, route) { j9.n_2(14, navController, route) },
                )
            }

            24 -> CbtSessionHistoryScreen(
                remember(navController) { NavigationCallback(navController, 10) },
                remember(navController) { RouteNavigationAction(navController, 27) },
            )

            25 -> {
                val route = entry.toRoute<CbtHistoryDetailRoute>()
                CbtDetailScreen(
                    route.sessionId,
                    remember(navController) { DeepLinkNavigationAction(navController, 1) },
                    remember(navController) { NavigationCallback(navController, 12) },
                )
            }

            26 -> {
                val route = entry.toRoute<CbtTrendRoute>()
                // exerciseId is shared between the screen and the route-keyed first callback; the
                // other two are keyed on the controller.
                CbtTrendScreen(
                    route.exerciseId,
                    remember(navController, route) { j9.n_2(15, navController, route) },
                    remember(navController) { RouteDispatchAction(navController, 0) },
                    remember(navController) { RouteDispatchAction(navController, 1) },
                )
            }

            27 -> showTherapistListScreen(
                remember(navController) { NavigateAction(navController, 0) },
            )

            28 -> {
                val route = entry.toRoute<TherapistDetailRoute>()
                // The second callback captures the route, so it is rebuilt whenever the route
                // changes, while the first stays tied to the controller.
                showTherapistDetailScreen(
                    route.therapistId,
                    remember(navController) { MiscRouteAction(navController, 5) },
                    remember(navController, route) { d0.H_2(16, navController, route) },
                )
            }

            else -> {
                // This branch is reached for any id outside 0 to 28, so the entry must decode as
                // TherapistBookingRoute. therapistId, packageId and meetingType go straight to the
                // booking screen.
                val route = entry.toRoute<TherapistBookingRoute>()
                BookingScreen(
                    route.therapistId,
                    route.packageId,
                    route.meetingType,
                    remember(navController) { RouteDispatchAction(navController, 20) },
                )
            }
        }
    }
}
