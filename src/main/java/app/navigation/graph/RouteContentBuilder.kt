package app.navigation.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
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
import app.subscription.service.ShowScreenContent
import app.tests.ui.SharedResultScreen
import app.tests.ui.TestArchiveResultScreen
import app.tests.ui.TestArchiveScreen
import app.tests.ui.TestDetailScreen
import app.tests.ui.TestTakeScreen
import app.tests.ui.TestsHomeScreen
import app.ui.compose.ContentDetailScreen
import app.ui.compose.ContentsScreen
import app.voice.VoiceCallScreen
import app.voice.VoiceCategoryScreen
import app.voice.VoiceScreen
import app.voice.VoiceSessionDetailScreen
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
import journaling.ui.emotionMap
import journaling.ui.showAnalysisResultScreen
import journaling.ui.showJournalingScreen
import journaling.ui.showMainContent

// Screen content of the composable destinations; [id] selects the destination this instance renders.
// Typed destinations decode their route from the back-stack entry, and every callback handed to a
// screen is remembered per navigation controller (and route, where it captures one).
class RouteContentBuilder(
    private val navController: f3.z_2,
    private val id: Int,
) {

    /**
     * Matches the content lambda a composable destination expects. The AnimatedContentScope
     * receiver is accepted but not used, and each entry goes straight to Content.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> Content(entry) }

    /**
     * One branch per destination id makes this a single long when, which is why the complexity
     * warning is suppressed.
     */
    @Suppress("CyclomaticComplexMethod")
    @Composable
    private fun Content(entry: NavBackStackEntry) {
        // The id is fixed for the lifetime of this instance, so for any one builder the same
        // branch runs on every recomposition.
        when (id) {
            // Callbacks that need no route are keyed only on the navigation controller. They
            // survive recomposition and are rebuilt only when a different controller is supplied.
            0 -> StartScreen(
                remember(navController) { NavigationCallback(navController, 0) },
            )

            1 -> {
                // The route is decoded from the entry's arguments on each composition of this
                // branch, before the screen is called.
                val route = entry.toRoute<VoiceCategoryRoute>()
                VoiceCategoryScreen(
                    route.categoryId,
                    route.categoryName,
                    remember(navController) { NavigationPairCallback(navController, 4) },
                    remember(navController) { NavigationTripleCallback(navController, 2) },
                    remember(navController) { NavigationTrigger(navController, 12) },
                )
            }

            // The same number recurs across callback classes: NavigationTrigger 4 here,
            // NavigationPairCallback 4 on destination 1 and NavigationCommand 4 on destination 4.
            // Read each class together with its number.
            2 -> VoiceScreen(
                remember(navController) { NavigationPairCallback(navController, 2) },
                remember(navController) { NavigationTripleCallback(navController, 1) },
                remember(navController) { NavigationPairCallback(navController, 3) },
                remember(navController) { NavigationTrigger(navController, 4) },
            )

            3 -> {
                val route = entry.toRoute<VoiceCallRoute>()
                // A non-positive session id means there is no session to resume.
                val resumeSessionId = route.resumeSessionId.takeIf { sessionId -> sessionId > 0 }
                // resumeSessionId reaches the screen as null for 0 or -1 and unchanged for 42, so
                // the screen never sees a non-positive id.
                VoiceCallScreen(
                    route.voiceAssistantTypeId,
                    remember(navController) { NavigationCommand(navController, 7) },
                    null,
                    route.voiceAssistantName,
                    resumeSessionId,
                )
            }

            4 -> {
                val route = entry.toRoute<VoiceSessionDetailRoute>()
                VoiceSessionDetailScreen(
                    route.sessionId,
                    route.sessionName,
                    remember(navController) { NavigationCommand(navController, 4) },
                )
            }

            5 -> ShowScreenContent(
                remember(navController) { NavigationPairCallback(navController, 0) },
                remember(navController) { NavigationAction(navController, 22) },
            )

            6 -> {
                val route = entry.toRoute<ContentsRoute>()
                ContentsScreen(
                    route.categoryId,
                    remember(navController) { NavigationPairCallback(navController, 6) },
                    remember(navController) { NavigationTask(navController, 21) },
                )
            }

            7 -> {
                val route = entry.toRoute<ContentDetailRoute>()
                ContentDetailScreen(
                    route.contentId,
                    route.title,
                    remember(navController) { NavigationCommand(navController, 28) },
                    remember(navController) { NavigationCommand(navController, 29) },
                )
            }

            8 -> {
                val route = entry.toRoute<JournalingRoute>()
                showJournalingScreen(
                    remember(navController, route) { JournalingNavigationAction(navController, route, 0) },
                    remember(navController, route) { JournalingNavigationAction(navController, route, 1) },
                    remember(navController) { NavigationTrigger(navController, 16) },
                    remember(navController) { NavigationTrigger(navController, 17) },
                    remember(navController) { NavigationTrigger(navController, 18) },
                    remember(navController) { NavigationTrigger(navController, 19) },
                    remember(navController) { NavigationCallback(navController, 24) },
                    route.entryId,
                    route.entryDate,
                )
            }

            9 -> {
                val route = entry.toRoute<JournalingWriteRoute>()
                // Only the second callback captures the route, so only that one is also keyed on
                // it.
                JournalWriteContent(
                    remember(navController) { NavigationCallback(navController, 25) },
                    remember(navController, route) { j9.n_2(17, navController, route) },
                    remember(navController) { NavigationTrigger(navController, 22) },
                    remember(navController) { NavigationTrigger(navController, 23) },
                    route.entryId,
                    route.entryDate,
                )
            }

            // Same login form as destination 21, but with the phone contact type and its own set
            // of four callbacks.
            10 -> showLoginForm(
                ContactType.PHONE,
                remember(navController) { NavigationCallback(navController, 28) },
                remember(navController) { NavigationTrigger(navController, 27) },
                remember(navController) { NavigationTrigger(navController, 28) },
                remember(navController) { NavigationTrigger(navController, 29) },
            )

            11 -> {
                val route = entry.toRoute<JournalingVoiceRoute>()
                VoiceJournalingScreen(
                    remember(navController) { NavigationListener(navController, 1) },
                    remember(navController) { NavigationTask(navController, 0) },
                    remember(navController) { NavigationTask(navController, 1) },
                    route.entryId,
                    route.entryDate,
                )
            }

            12 -> {
                val route = entry.toRoute<JournalingResultRoute>()
                // The route's analysisId and source are passed positionally around the callbacks,
                // so argument order has to follow the screen's parameter list.
                showAnalysisResultScreen(
                    route.analysisId,
                    remember(navController) { f3.l_2(navController, 26) },
                    remember(navController) { f3.l_2(navController, 27) },
                    route.source,
                    remember(navController) { f3.l_2(navController, 28) },
                )
            }

            13 -> emotionMap(
                remember(navController) { f3.l_2(navController, 20) },
                remember(navController) { f3.l_2(navController, 21) },
                remember(navController) { f3.l_2(navController, 22) },
            )

            14 -> showMainContent(
                remember(navController) { NavigationCallback(navController, 9) },
                remember(navController) { NavigationAction(navController, 7) },
            )

            15 -> TestsHomeScreen(
                remember(navController) { NavigationCallback(navController, 13) },
                remember(navController) { NavigationCommand(navController, 2) },
                remember(navController) { NavigationCommand(navController, 3) },
            )

            16 -> {
                val route = entry.toRoute<TestDetailRoute>()
                TestDetailScreen(
                    route.slug,
                    remember(navController, route) { j9.n_2(10, navController, route) },
                    remember(navController) { f3.l_2(navController, 17) },
                )
            }

            17 -> {
                val route = entry.toRoute<TestTakeRoute>()
                TestTakeScreen(
                    route.slug,
                    remember(navController) { NavigationTask(navController, 15) },
                    remember(navController) { NavigationListener(navController, 6) },
                    remember(navController) { NavigationTask(navController, 16) },
                )
            }

            18 -> TestArchiveScreen(
                remember(navController) { NavigationCallback(navController, 8) },
                remember(navController) { NavigationAction(navController, 6) },
            )

            19 -> {
                val route = entry.toRoute<TestArchiveResultRoute>()
                TestArchiveResultScreen(
                    route.shareId,
                    remember(navController) { NavigationTrigger(navController, 13) },
                    remember(navController) { NavigationCallback(navController, 23) },
                    remember(navController) { NavigationTrigger(navController, 14) },
                )
            }

            20 -> {
                val route = entry.toRoute<TestSharedResultRoute>()
                SharedResultScreen(
                    route.shareToken,
                    remember(navController) { NavigationTrigger(navController, 26) },
                )
            }

            // Email counterpart of destination 10. The form call is the same; only the contact
            // type and the callbacks differ.
            21 -> showLoginForm(
                ContactType.EMAIL,
                remember(navController) { NavigationListener(navController, 5) },
                remember(navController) { NavigationTask(navController, 12) },
                remember(navController) { NavigationTask(navController, 13) },
                remember(navController) { NavigationTask(navController, 14) },
            )

            22 -> CbtHomeScreen(
                remember(navController) { NavigationCallback(navController, 26) },
                remember(navController) { NavigationTrigger(navController, 24) },
                remember(navController) { NavigationTrigger(navController, 25) },
                remember(navController) { NavigationCallback(navController, 27) },
            )

            23 -> {
                val route = entry.toRoute<CbtSessionRoute>()
                CbtSessionScreen(
                    route.exerciseId,
                    remember(navController) { NavigationAction(navController, 29) },
                    remember(navController) { NavigationCommand(navController, 0) },
                    remember(navController, route) { j9.n_2(14, navController, route) },
                )
            }

            24 -> CbtSessionHistoryScreen(
                remember(navController) { NavigationCallback(navController, 10) },
                remember(navController) { NavigationAction(navController, 27) },
            )

            25 -> {
                val route = entry.toRoute<CbtHistoryDetailRoute>()
                CbtDetailScreen(
                    route.sessionId,
                    remember(navController) { NavigationCommand(navController, 1) },
                    remember(navController) { NavigationCallback(navController, 12) },
                )
            }

            26 -> {
                val route = entry.toRoute<CbtTrendRoute>()
                // Among the three callbacks, only the first captures the route and is keyed on it.
                CbtTrendScreen(
                    route.exerciseId,
                    remember(navController, route) { j9.n_2(15, navController, route) },
                    remember(navController) { NavigationTrigger(navController, 0) },
                    remember(navController) { NavigationTrigger(navController, 1) },
                )
            }

            27 -> showTherapistListScreen(
                remember(navController) { NavigationListener(navController, 0) },
            )

            28 -> {
                val route = entry.toRoute<TherapistDetailRoute>()
                // The second callback captures the route together with the controller, so it is
                // remembered per route.
                showTherapistDetailScreen(
                    route.therapistId,
                    remember(navController) { NavigationTask(navController, 5) },
                    remember(navController, route) { d0.H_2(16, navController, route) },
                )
            }

            else -> {
                // Every id outside 0–28 lands here, so this branch must only be built for the
                // booking destination. The entry's arguments are decoded as TherapistBookingRoute
                // whatever the id, and that decoding depends on the arguments actually belonging
                // to that route.
                val route = entry.toRoute<TherapistBookingRoute>()
                // The therapist, package and meeting type all come from the route. Only the final
                // callback is remembered.
                BookingScreen(
                    route.therapistId,
                    route.packageId,
                    route.meetingType,
                    remember(navController) { NavigationTrigger(navController, 20) },
                )
            }
        }
    }
}
