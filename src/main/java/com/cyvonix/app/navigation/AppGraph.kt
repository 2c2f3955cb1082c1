package com.cyvonix.app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.chat.AdvisoryChatScreen
import app.account.delete.ProfileNav
import app.account.delete.ProfileScreen
import app.account.delete.RegulationsScreen
import app.ui.screens.HabitsContent
import app.scoring.ui2.ScoringScreen
import app.navigation.graph.NavRouteContent
import app.navigation.graph.NavigationCallback
import app.navigation.graph.RouteNavigationAction
import app.settings.ui.SettingsScreens
import app.navigation.graph.ContentNavigationCallback
import app.navigation.graph.RouteContentBuilder
import app.navigation.graph.RouteEntryBuilder
import app.navigation.graph.homeRouteContent
import app.navigation.graph.linksRouteContent
import app.session.TelegramScreen
import app.subscription.viewmodel.SubscriptionScreen
import app.navigation.actions.CapturedAction
import app.navigation.graph.RouteArgAction
import app.navigation.graph.RouteBackAction
import app.navigation.graph.RouteAction
import app.packages.ui2.PackageCompletionScreen
import app.packages.ui2.PackageHabitPickerScreen
import app.packages.ui2.PackagePathScreen
import app.ui2.PackageVerifyScreen

/**
 * The destinations of the navigation host: each route with the screen the route tables give it
 * (app.navigation.graph: RouteContentBuilder by id, NavRouteContent by kind, the package and home
 * builders). [openLink] opens a web link; [navigateTo] opens a route, with the back stack cleared
 * when asked. PackageRouteContent's habit picker, verify, completion and path history builders stand
 * here until that file comes into the build.
 */
@Suppress("UNUSED_PARAMETER")
fun NavGraphBuilder.appGraph(
    navController: NavHostController,
    openLink: (String) -> Unit,
    navigateTo: (Any, Boolean) -> Unit,
) {
    // The splash runs the start-up rule and goes on to the sign-in, registration, password
    // change or start.
    composable<SplashRoute>(content = RouteContentBuilder(navController, 0).content)
    composable<AuthMobileRoute>(content = RouteContentBuilder(navController, 10).content)
    composable<AuthEmailRoute>(content = RouteContentBuilder(navController, 21).content)
    composable<AuthVerifyRoute>(content = table(navController, 2))
    composable<AuthEmployeeLoginRoute>(content = table(navController, 12))
    // The forced password change: a changed password goes where the account goes, a log-out to the sign-in.
    composable<AuthChangePasswordRoute> {
        SettingsScreens.ChangePasswordScreen(
            {},
            remember(navController) { RouteNavigationAction(navController, 9) },
            remember(navController) { NavigationCallback(navController, 6) },
        )
    }
    composable<AuthRegisterRoute>(content = table(navController, 23))
    composable<StartRoute>(content = table(navController, 3))

    // The bottom bar's tabs.
    composable<HomeRoute>(content = homeRouteContent(navController, openLink))
    composable<VoiceHomeRoute>(content = RouteContentBuilder(navController, 2).content)
    composable<TherapistsRoute>(content = RouteContentBuilder(navController, 27).content)

    composable<VoiceCategoryRoute>(content = RouteContentBuilder(navController, 1).content)
    composable<VoiceCallRoute>(content = RouteContentBuilder(navController, 3).content)
    composable<VoiceSessionDetailRoute>(content = RouteContentBuilder(navController, 4).content)
    composable<ContentsRoute>(content = RouteContentBuilder(navController, 6).content)
    composable<ContentDetailRoute>(content = RouteContentBuilder(navController, 7).content)
    composable<JournalingRoute>(content = RouteContentBuilder(navController, 8).content)
    composable<JournalingWriteRoute>(content = RouteContentBuilder(navController, 9).content)
    composable<JournalingVoiceRoute>(content = RouteContentBuilder(navController, 11).content)
    composable<JournalingResultRoute>(content = RouteContentBuilder(navController, 12).content)
    composable<TestsRoute>(content = RouteContentBuilder(navController, 15).content)
    composable<TestDetailRoute>(content = RouteContentBuilder(navController, 16).content)
    composable<TestTakeRoute>(content = RouteContentBuilder(navController, 17).content)
    composable<TestsArchiveRoute>(content = RouteContentBuilder(navController, 18).content)
    composable<TestArchiveResultRoute>(content = RouteContentBuilder(navController, 19).content)
    composable<TestSharedResultRoute>(content = RouteContentBuilder(navController, 20).content)
    composable<CbtRoute>(content = RouteContentBuilder(navController, 22).content)
    composable<CbtSessionRoute>(content = RouteContentBuilder(navController, 23).content)
    composable<CbtHistoryRoute>(content = RouteContentBuilder(navController, 24).content)
    composable<CbtHistoryDetailRoute>(content = RouteContentBuilder(navController, 25).content)
    composable<CbtTrendRoute>(content = RouteContentBuilder(navController, 26).content)
    composable<TherapistDetailRoute>(content = RouteContentBuilder(navController, 28).content)
    composable<TherapistBookingRoute>(content = RouteContentBuilder(navController, 29).content)
    // The bot chat; opening a recommendation goes to its content (ContentNavigationCallback kind 5).
    composable<BotRoute>(content = { RouteEntryBuilder(navController, ContentNavigationCallback(navController, 5), 0)(this, it) })

    composable<MyReservationsRoute>(content = table(navController, 0))
    composable<ReservationDetailRoute>(content = table(navController, 1))
    composable<SubscriptionVerifyRoute>(content = table(navController, 4))
    composable<ReservationVerifyRoute>(content = table(navController, 5))
    // The report-sharing requests of therapists (the profile's shared reports).
    composable<SharedReportsRoute>(content = table(navController, 16))
    // The profile (the home's person icon): each row opens what its label names.
    composable<ProfileRoute> {
        val open = { route: Any -> { navController.navigate(route) } }
        ProfileScreen(
            ProfileNav(
                open(ProfileEditRoute.INSTANCE), open(NotificationsRoute), open(FavoritesRoute), open(MyReservationsRoute),
                open(SharedReportsRoute.INSTANCE), open(SubscriptionRoute.INSTANCE), open(PackagesListRoute),
                open(ScoringRoute.INSTANCE), open(ContactUsRoute), open(ReportBugRoute.INSTANCE),
                open(RegulationsRoute.INSTANCE), open(AboutUsRoute), open(TelegramRoute.INSTANCE),
                remember(navController) { RouteNavigationAction(navController, 9) }, { navController.popBackStack() },
                onSettings = open(SettingsRoute), onLinks = open(LinksRoute),
            )
        )
    }
    composable<SettingsRoute>(content = table(navController, 9))
    composable<LanguageRoute>(content = table(navController, 14))
    composable<ThemeRoute>(content = table(navController, 15))
    composable<LinksRoute>(content = linksRouteContent(navController, openLink))
    composable<ProfileEditRoute>(content = table(navController, 11))
    composable<ReportRoute>(content = table(navController, 8))
    composable<NotificationsRoute>(content = table(navController, 10))
    composable<AboutUsRoute>(content = table(navController, 17))
    composable<ContactUsRoute>(content = table(navController, 18))
    composable<FaqRoute>(content = table(navController, 19))
    // The profile's bug report: the problem form (kind 7).
    composable<ReportBugRoute>(content = table(navController, 7))
    composable<PackagesListRoute>(content = table(navController, 20))
    composable<PackageDetailRoute>(content = table(navController, 22))
    composable<PackageCompanionChooseRoute>(content = table(navController, 26))
    composable<PackageEmergencyCompanionRoute>(content = table(navController, 27))
    composable<PackageEmergencyRoute>(content = table(navController, 28))
    // Kinds past 28 land on the table's reminder setup.
    composable<PackageReminderRoute>(content = table(navController, 29))
    composable<PackageCancelRoute>(content = table(navController, 21))
    composable<PackageIntakeRoute>(content = table(navController, 24))
    composable<PackageCompanionRoute>(content = table(navController, 25))
    // A program's habits (after its reminder is set, or the home's gate): saved, home; back, home.
    composable<PackageHabitsRoute> {
        PackageHabitPickerScreen(
            remember(navController) { RouteAction(navController, 7) },
            remember(navController) { RouteAction(navController, 8) },
        )
    }
    // A program's payment return (the /packages/verify link): its result, then home or home and the programs.
    composable<PackageVerifyRoute> { entry ->
        PackageVerifyScreen(
            entry.toRoute<PackageVerifyRoute>().paymentId,
            remember(navController) { RouteNavigationAction(navController, 19) },
            remember(navController) { RouteNavigationAction(navController, 20) },
        )
    }
    // A program's completion: the running program's (id 0, after its last day) or a past one's from the programs list.
    composable<PackageCompletionRoute> { entry ->
        val route = entry.toRoute<PackageCompletionRoute>()
        PackageCompletionScreen(
            route.userPackageId.takeIf { it > 0 },
            remember(route, navController) { CapturedAction(11, route, navController) },
            remember(navController) { f3.l_2(navController, 18) },
        )
    }
    // A past program's day path (the programs list's "view path"): read-only; a completed one opens its completion.
    composable<PackagePathHistoryRoute> { entry ->
        val packageId = entry.toRoute<PackagePathHistoryRoute>().userPackageId
        val onStartPackage = remember(navController) { RouteArgAction(navController, 2) }
        val onBack = remember(navController) { RouteBackAction(navController, 7) }
        PackagePathScreen(packageId, onBack = onBack, onOpenCompletion = onStartPackage)
    }
    composable<FavoritesRoute>(content = table(navController, 13))
    composable<JournalingTrendRoute>(content = RouteContentBuilder(navController, 13).content)
    composable<JournalingHistoryRoute>(content = RouteContentBuilder(navController, 14).content)
    composable<ScoringRoute>(content = table(navController, 6))
    // The points by Jalali month; ScreenComposable (kind 4), which holds it in compiled form, waits in left-out.txt.
    composable<ScoringWeeklyReportRoute> { ScoringScreen { navController.popBackStack() } }
    // The advisory history (the voice tab's past sessions, the advisory/history link) is the table's voice sessions
    // list (kind 5: a session opens its detail).
    composable<AdvisoryHistoryRoute>(content = RouteContentBuilder(navController, 5).content)
    // No table holds these two: the habits catalogue and the advisor chat, back on their back.
    composable<HabitsRoute> { HabitsContent({ navController.popBackStack() }, { navController.popBackStack() }) }
    composable<AdvisoryChatRoute> { entry ->
        val route = entry.toRoute<AdvisoryChatRoute>()
        AdvisoryChatScreen(route.advisorTypeId, route.advisorName) { navController.popBackStack() }
    }
    // No table holds the messaging bot's screen, the regulations and the subscription either: back on their back.
    composable<TelegramRoute> { TelegramScreen { navController.popBackStack() } }
    composable<RegulationsRoute> { RegulationsScreen { navController.popBackStack() } }
    composable<SubscriptionRoute> { SubscriptionScreen { navController.popBackStack() } }
}

/** NavRouteContent's destination [kind] as a destination body (it is one, in compiled form). */
@Suppress("UNCHECKED_CAST")
private fun table(navController: NavHostController, kind: Int) =
    NavRouteContent(navController, kind) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
