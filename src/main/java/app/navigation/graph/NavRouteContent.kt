/*
 * Supplies the composable body for each destination of the navigation graph, picked by an integer
 * kind that is fixed when the object is built: kinds 0 to 28 plus a default. The navigation host
 * calls invoke with the animation scope, the back stack entry, the composer and change flags.
 * Where a screen needs arguments, invoke decodes them from the entry, then builds that screen's
 * callbacks and shows it. Each callback is cached in the composer's slots through changed,
 * rememberedValue and updateRememberedValue, keyed on the controller and, for kinds 2 and 26, also
 * on the decoded route. Kind 28 is handed to a private helper.
 */
package app.navigation.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.account.AuthScreens
import app.account.OtpArgs
import app.auth3.Email
import app.auth3.Phone
import app.auth3.ValueSource
import app.booking.ui.showReportSharingScreen
import app.notifications.ui.NotificationScreens
import app.packages.ui2.CompanionHistoryScreen
import app.packages.ui2.EmergencyScreen
import app.packages.ui2.PackageDetail
import app.packages.ui2.PackageCompanionRoute
import app.packages.ui2.PackageIntakeScreen
import app.packages.ui2.PackageCancelContent
import app.packages.ui2.PackageStatusScreen
import app.packages.ui2.StartScreen
import app.account.delete.AccountDeletionScreen
import app.account.delete.ContentListScreen
import app.account.delete.EditProfileScreen
import app.home.AppFeature
import app.insights.ui.HabitReportScaffold
import app.reservations.ui.ReservationScreens
import app.scoring.ui2.ScoringRoute
import app.settings.ui.LanguageScreen
import app.settings.ui.SettingsActions
import app.settings.ui.SettingsPages
import app.settings.ui.SettingsScreens
import app.settings.ui.ThemeScreen
import app.start.ui.StartScreens
import app.ui.components.composeIn
import app.ui2.ReservationVerifyScreen
import app.ui2.SubscriptionVerifyScreen
import com.cyvonix.app.navigation.AuthVerifyRoute
import com.cyvonix.app.navigation.PackageCompanionChooseRoute
import com.cyvonix.app.navigation.PackageDetailRoute
import com.cyvonix.app.navigation.PackageEmergencyCompanionRoute
import com.cyvonix.app.navigation.ReportRoute
import com.cyvonix.app.navigation.ReservationDetailRoute
import com.cyvonix.app.navigation.ReservationVerifyRoute
import com.cyvonix.app.navigation.SubscriptionVerifyRoute

/**
 * Content of the navigation graph destinations; [kind] selects the destination.
 * Every callback is remembered and re-created only when the nav controller changes.
 */
@Suppress("UNCHECKED_CAST")
class NavRouteContent(
    val navController: NavHostController,
    val kind: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Builds the body for kind 28. It remembers one back action and three result callbacks, each
     * against the controller, then shows EmergencyScreen with them in that order. It takes the
     * same four arguments as invoke so the kind 28 branch can forward them unchanged. The four
     * remember steps run in a fixed sequence on every call, so each one reads back the slot it
     * wrote on the previous composition of this destination.
     */
    private fun packageOverviewContent(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // composer.changed stores the controller in the next slot and returns true when it is not
        // equal to what that slot held on the last composition. A new controller therefore forces
        // the callback below to be rebuilt.
        val backChanged = composer.changed(navController)
        // rememberedValue reads the slot that follows the one changed just used. On the first
        // composition that slot holds the Composer.Empty sentinel.
        var onBack = composer.rememberedValue()
        // Rebuilds when the controller changed or nothing has been stored yet. The === test
        // compares against the sentinel object itself rather than by equality.
        if (backChanged || onBack === Composer.Empty) {
            // A fresh action object that closes over the current controller, paired with a number
            // fixed at this call site. Reusing the stored instance on later recompositions hands
            // the screen the same object instead of a new one each time.
            onBack = RouteNavigationAction(navController, 1)
            // updateRememberedValue writes into the slot just read, replacing the previous
            // callback. Without it the next composition would still find the sentinel, or an
            // action that captured the old controller.
            composer.updateRememberedValue(onBack)
        }
        // Each callback gets its own changed and rememberedValue pair even though every pair
        // compares the same controller. Each call consumes a slot in order, so these blocks must
        // run unconditionally and in the same sequence on every composition. Making one of them
        // conditional would shift the slots read by the blocks after it.
        val firstChanged = composer.changed(navController)
        var onFirstResult = composer.rememberedValue()
        if (firstChanged || onFirstResult === Composer.Empty) {
            // The three result callbacks come from one class and differ only in the number passed
            // with the controller: 3, 4 and 5.
            onFirstResult = NavigationCallback(navController, 3)
            composer.updateRememberedValue(onFirstResult)
        }
        val secondChanged = composer.changed(navController)
        var onSecondResult = composer.rememberedValue()
        if (secondChanged || onSecondResult === Composer.Empty) {
            onSecondResult = NavigationCallback(navController, 4)
            composer.updateRememberedValue(onSecondResult)
        }
        val thirdChanged = composer.changed(navController)
        var onThirdResult = composer.rememberedValue()
        if (thirdChanged || onThirdResult === Composer.Empty) {
            onThirdResult = NavigationCallback(navController, 5)
            composer.updateRememberedValue(onThirdResult)
        }
        // The slot table returns Any?, so each remembered value is cast to the function type
        // EmergencyScreen expects. These unchecked casts are what the class-level Suppress covers.
        // The screen receives back first, then the three result callbacks in the order they were
        // remembered.
        composeIn(composer) {
            EmergencyScreen(
                onBack as () -> Unit,
                onFirstResult as (Any?) -> Unit,
                onSecondResult as (Any?) -> Unit,
                onThirdResult as (Any?) -> Unit,
            )
        }
    }

    /**
     * Called by the navigation host for this destination. Because kind is a val, one instance
     * always runs the same branch, so the sequence of slots it touches stays the same across
     * recompositions. Most branches decode route arguments with toRoute where needed, remember
     * callbacks, and hand them to a screen through composeIn; kinds 3 and 9 call their screens
     * directly.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        when (kind) {
            // Reservation list: a back action and a selection callback, both keyed only on the
            // controller.
            0 -> {
                val backChanged = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = RouteNavigationAction(navController, 28)
                    composer.updateRememberedValue(onBack)
                }
                val selectChanged = composer.changed(navController)
                var onSelect = composer.rememberedValue()
                if (selectChanged || onSelect === Composer.Empty) {
                    // The same NavigationCallback class is cast to (Any?) -> Unit in other
                    // branches but to (Int) -> Unit here. The parameter type of a function cast is
                    // not checked at run time, so the list screen's Int argument reaches whatever
                    // the callback does with it.
                    onSelect = NavigationCallback(navController, 11)
                    composer.updateRememberedValue(onSelect)
                }
                // The screens are composables; composeIn runs each in this composer.
                composeIn(composer) { ReservationScreens.ReservationsScreen(onBack as () -> Unit, onSelect as (Int) -> Unit) }
            }

            1 -> {
                // The reservation id is decoded from the back stack entry on every composition and
                // passed straight in. Only the back action is remembered, so a different id
                // reaches the screen without rebuilding onBack.
                val reservationId = entry.toRoute<ReservationDetailRoute>().reservationId
                val backChanged = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = RouteNavigationAction(navController, 26)
                    composer.updateRememberedValue(onBack)
                }
                composeIn(composer) { ReservationScreens.ReservationDetailScreen(reservationId, onBack as () -> Unit) }
            }

            2 -> {
                // The verify route is decoded once per composition. Its fields feed both OtpArgs
                // and the route-keyed callback below.
                val route = entry.toRoute<AuthVerifyRoute>()
                val isEmail = route.isEmail
                val value = route.value
                // The route flag picks the wrapper. With isEmail true, the route's value becomes
                // Email(value); with false, the same text becomes Phone(value). Both are typed as
                // ValueSource, so OtpArgs accepts either.
                val source: ValueSource = if (isEmail) Email(value) else Phone(value)
                val verificationId = route.display
                val isRegistration = route.isNameNull
                // OtpArgs is built from the source, route.display and route.isNameNull, in that
                // order. It is not remembered, so each composition of this branch creates a new
                // instance for the screen.
                val args = OtpArgs(source, verificationId, isRegistration)
                val resultChanged = composer.changed(navController)
                var onResult = composer.rememberedValue()
                if (resultChanged || onResult === Composer.Empty) {
                    onResult = NavigationCallback(navController, 2)
                    composer.updateRememberedValue(onResult)
                }
                // This callback captures the route, so it is keyed on both the controller and the
                // route. The non-short-circuit or makes both changed calls run every time; with ||
                // a changed controller would skip the second call and shift every slot after it.
                // changed compares with equals, so a freshly decoded route equal to the last one
                // keeps the stored callback.
                val routeChanged = composer.changed(navController) or composer.changed(route)
                var onRouteAction = composer.rememberedValue()
                if (routeChanged || onRouteAction === Composer.Empty) {
                    // The stored result is later cast to a no-argument function. It is rebuilt
                    // only when the controller or the route compares unequal to the previous
                    // composition.
                    onRouteAction = j9.n_2(12, navController, route)
                    composer.updateRememberedValue(onRouteAction)
                }
                val backChanged = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = f3.l_2(navController, 25)
                    composer.updateRememberedValue(onBack)
                }
                // AuthVerifyScreen takes args, the one-argument result callback, the route-keyed
                // action and then back. Since three of these are cast from Any?, a mismatch in
                // order would surface only when a callback is invoked.
                composeIn(composer) {
                    AuthScreens.AuthVerifyScreen(
                        args,
                        onResult as (Any?) -> Unit,
                        onRouteAction as () -> Unit,
                        onBack as () -> Unit,
                    )
                }
            }

            // The start screen is called directly with the composer and a changed value of 0
            // rather than through composeIn. The change flags that invoke received are not
            // forwarded.
            3 -> {
                val nextChanged = composer.changed(navController)
                var onNext = composer.rememberedValue()
                if (nextChanged || onNext === Composer.Empty) {
                    onNext = RouteDispatchAction(navController, 15)
                    composer.updateRememberedValue(onNext)
                }
                StartScreens.StartScreen(onNext as () -> Unit, composer, 0)
            }

            4 -> {
                // Both authority and status come from this decoded route and go straight
                // to the screen. Neither is remembered nor used as a key.
                val route = entry.toRoute<SubscriptionVerifyRoute>()
                val authority = route.authority
                val successChanged = composer.changed(navController)
                var onSuccess = composer.rememberedValue()
                if (successChanged || onSuccess === Composer.Empty) {
                    // Success and back come from the same action class with numbers 10 and 11.
                    // Each sits in its own slot pair keyed on the controller, so a new authority
                    // or status does not rebuild them.
                    onSuccess = RouteNavigationAction(navController, 10)
                    composer.updateRememberedValue(onSuccess)
                }
                val backChanged = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = RouteNavigationAction(navController, 11)
                    composer.updateRememberedValue(onBack)
                }
                // authority is the local read above, while status is read from route inside the
                // block; both come from the same decoded route.
                composeIn(composer) {
                    SubscriptionVerifyScreen(
                        authority,
                        route.status,
                        onSuccess as () -> Unit,
                        onBack as () -> Unit
                    )
                }
            }

            5 -> {
                val route = entry.toRoute<ReservationVerifyRoute>()
                val paymentId = route.paymentId
                // A payment id takes precedence when the route carries one. For example, a route
                // with no payment id hands the gateway's authority to the verify screen instead, so
                // the screen receives a single key from one of two sources.
                val id = paymentId ?: route.authority
                // The three callbacks below are one one-argument result callback and two
                // no-argument actions, all keyed only on the controller. The id above is not a
                // key, so a route with a different payment id or authority reaches the screen
                // without rebuilding them.
                val resultChanged = composer.changed(navController)
                var onResult = composer.rememberedValue()
                if (resultChanged || onResult === Composer.Empty) {
                    onResult = NavigationCallback(navController, 7)
                    composer.updateRememberedValue(onResult)
                }
                val successChanged = composer.changed(navController)
                var onSuccess = composer.rememberedValue()
                if (successChanged || onSuccess === Composer.Empty) {
                    onSuccess = RouteNavigationAction(navController, 4)
                    composer.updateRememberedValue(onSuccess)
                }
                val backChanged = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = RouteNavigationAction(navController, 5)
                    composer.updateRememberedValue(onBack)
                }
                // The screen receives the id first, then result, success and back, matching the
                // remember order above.
                composeIn(composer) {
                    ReservationVerifyScreen(
                        id,
                        onResult as (Any?) -> Unit,
                        onSuccess as () -> Unit,
                        onBack as () -> Unit
                    )
                }
            }

            // Scoring: back and next come from f3.l_2 with numbers 23 and 24, and the result
            // callback from NavigationCallback with 1; all three are keyed on the controller.
            6 -> {
                val backChanged = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = f3.l_2(navController, 23)
                    composer.updateRememberedValue(onBack)
                }
                val nextChanged = composer.changed(navController)
                var onNext = composer.rememberedValue()
                if (nextChanged || onNext === Composer.Empty) {
                    onNext = f3.l_2(navController, 24)
                    composer.updateRememberedValue(onNext)
                }
                val resultChanged = composer.changed(navController)
                var onResult = composer.rememberedValue()
                if (resultChanged || onResult === Composer.Empty) {
                    onResult = NavigationCallback(navController, 1)
                    composer.updateRememberedValue(onResult)
                }
                // onResult is cast to a function of AppFeature, while other branches cast the same
                // NavigationCallback class to (Any?) -> Unit or (Int) -> Unit. The run-time cast
                // checks only that it takes one argument.
                composeIn(composer) {
                    ScoringRoute(
                        onBack as () -> Unit,
                        onNext as () -> Unit,
                        onResult as (AppFeature) -> Unit
                    )
                }
            }

            // Profile editing needs only a back action from RouteNavigationAction with number 13.
            7 -> {
                val backChanged = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = RouteNavigationAction(navController, 13)
                    composer.updateRememberedValue(onBack)
                }
                composeIn(composer) { EditProfileScreen(onBack as () -> Unit) }
            }

            8 -> {
                // initialTab and initialPeriod are read from the route each time and are not
                // remembered. The two callbacks depend only on the controller.
                val route = entry.toRoute<ReportRoute>()
                val initialTab = route.initialTab
                val backChanged = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = DeepLinkNavigationAction(navController, 5)
                    composer.updateRememberedValue(onBack)
                }
                val doneChanged = composer.changed(navController)
                var onDone = composer.rememberedValue()
                if (doneChanged || onDone === Composer.Empty) {
                    onDone = DeepLinkNavigationAction(navController, 6)
                    composer.updateRememberedValue(onDone)
                }
                // onBack (5) opens the subscription and onDone (6) goes home: the screen's subscribe and back.
                composeIn(composer) { HabitReportScaffold(initialTab, route.initialPeriod, onBack as () -> Unit, onDone as () -> Unit) }
            }

            // Settings: fifteen actions, each remembered in its own slot pair keyed on the
            // controller and then bundled into SettingsActions. The number given to each f3.l_2
            // call is independent of its position in the bundle; for example, profile uses 2,
            // password 8 and contact 3. When an entry is added or moved, its number and its
            // constructor position must be matched by hand.
            9 -> {
                val profileChanged = composer.changed(navController)
                var onProfile = composer.rememberedValue()
                if (profileChanged || onProfile === Composer.Empty) {
                    onProfile = f3.l_2(navController, 2)
                    composer.updateRememberedValue(onProfile)
                }
                val passwordChanged = composer.changed(navController)
                var onPassword = composer.rememberedValue()
                if (passwordChanged || onPassword === Composer.Empty) {
                    onPassword = f3.l_2(navController, 8)
                    composer.updateRememberedValue(onPassword)
                }
                val languageChanged = composer.changed(navController)
                var onLanguage = composer.rememberedValue()
                if (languageChanged || onLanguage === Composer.Empty) {
                    onLanguage = f3.l_2(navController, 9)
                    composer.updateRememberedValue(onLanguage)
                }
                val notificationsChanged = composer.changed(navController)
                var onNotifications = composer.rememberedValue()
                if (notificationsChanged || onNotifications === Composer.Empty) {
                    onNotifications = f3.l_2(navController, 10)
                    composer.updateRememberedValue(onNotifications)
                }
                val themeChanged = composer.changed(navController)
                var onTheme = composer.rememberedValue()
                if (themeChanged || onTheme === Composer.Empty) {
                    onTheme = f3.l_2(navController, 11)
                    composer.updateRememberedValue(onTheme)
                }
                val privacyChanged = composer.changed(navController)
                var onPrivacy = composer.rememberedValue()
                if (privacyChanged || onPrivacy === Composer.Empty) {
                    onPrivacy = f3.l_2(navController, 12)
                    composer.updateRememberedValue(onPrivacy)
                }
                val termsChanged = composer.changed(navController)
                var onTerms = composer.rememberedValue()
                if (termsChanged || onTerms === Composer.Empty) {
                    onTerms = f3.l_2(navController, 13)
                    composer.updateRememberedValue(onTerms)
                }
                val aboutChanged = composer.changed(navController)
                var onAbout = composer.rememberedValue()
                if (aboutChanged || onAbout === Composer.Empty) {
                    onAbout = f3.l_2(navController, 14)
                    composer.updateRememberedValue(onAbout)
                }
                val supportChanged = composer.changed(navController)
                var onSupport = composer.rememberedValue()
                if (supportChanged || onSupport === Composer.Empty) {
                    onSupport = f3.l_2(navController, 15)
                    composer.updateRememberedValue(onSupport)
                }
                val faqChanged = composer.changed(navController)
                var onFaq = composer.rememberedValue()
                if (faqChanged || onFaq === Composer.Empty) {
                    onFaq = f3.l_2(navController, 16)
                    composer.updateRememberedValue(onFaq)
                }
                val contactChanged = composer.changed(navController)
                var onContact = composer.rememberedValue()
                if (contactChanged || onContact === Composer.Empty) {
                    onContact = f3.l_2(navController, 3)
                    composer.updateRememberedValue(onContact)
                }
                val rateChanged = composer.changed(navController)
                var onRate = composer.rememberedValue()
                if (rateChanged || onRate === Composer.Empty) {
                    onRate = f3.l_2(navController, 4)
                    composer.updateRememberedValue(onRate)
                }
                val shareChanged = composer.changed(navController)
                var onShare = composer.rememberedValue()
                if (shareChanged || onShare === Composer.Empty) {
                    onShare = f3.l_2(navController, 5)
                    composer.updateRememberedValue(onShare)
                }
                val logoutChanged = composer.changed(navController)
                var onLogout = composer.rememberedValue()
                if (logoutChanged || onLogout === Composer.Empty) {
                    onLogout = f3.l_2(navController, 6)
                    composer.updateRememberedValue(onLogout)
                }
                val deleteChanged = composer.changed(navController)
                var onDeleteAccount = composer.rememberedValue()
                if (deleteChanged || onDeleteAccount === Composer.Empty) {
                    onDeleteAccount = f3.l_2(navController, 7)
                    composer.updateRememberedValue(onDeleteAccount)
                }
                // SettingsActions takes its fifteen callbacks by position, so the order here must
                // match its constructor. Swapping two of them still compiles, because every one is
                // cast to () -> Unit. Like kind 3, the screen is called directly with the composer
                // and 0.
                SettingsScreens.SettingsScreen(
                    SettingsActions(
                        onProfile as () -> Unit,
                        onPassword as () -> Unit,
                        onLanguage as () -> Unit,
                        onNotifications as () -> Unit,
                        onTheme as () -> Unit,
                        onPrivacy as () -> Unit,
                        onTerms as () -> Unit,
                        onAbout as () -> Unit,
                        onSupport as () -> Unit,
                        onFaq as () -> Unit,
                        onContact as () -> Unit,
                        onRate as () -> Unit,
                        onShare as () -> Unit,
                        onLogout as () -> Unit,
                        onDeleteAccount as () -> Unit
                    ),
                    composer,
                    0
                )
            }

            // Notifications, language and theme (kinds 10, 14 and 15) each need only a back
            // action. Each comes from MiscRouteAction, with numbers 18, 6 and 11 respectively.
            10 -> {
                val backChanged = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = MiscRouteAction(navController, 18)
                    composer.updateRememberedValue(onBack)
                }
                composeIn(composer) { NotificationScreens.NotificationsScreen(onBack as () -> Unit) }
            }

            // Account deletion gets back and next from RouteNavigationAction with numbers 8 and 9.
            // They are built once per controller and passed in that order.
            11 -> {
                val backChanged = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = RouteNavigationAction(navController, 8)
                    composer.updateRememberedValue(onBack)
                }
                val nextChanged = composer.changed(navController)
                var onNext = composer.rememberedValue()
                if (nextChanged || onNext === Composer.Empty) {
                    onNext = RouteNavigationAction(navController, 9)
                    composer.updateRememberedValue(onNext)
                }
                composeIn(composer) { AccountDeletionScreen(onBack as () -> Unit, onNext as () -> Unit) }
            }

            // Login builds its result callback from NavigateAction, and back and next from
            // MiscRouteAction. Kind 23 fills the same three roles for sign-up from
            // NavigationCallback and RouteNavigationAction.
            12 -> {
                val resultChanged = composer.changed(navController)
                var onResult = composer.rememberedValue()
                if (resultChanged || onResult === Composer.Empty) {
                    onResult = NavigateAction(navController, 3)
                    composer.updateRememberedValue(onResult)
                }
                val backChanged = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = MiscRouteAction(navController, 8)
                    composer.updateRememberedValue(onBack)
                }
                val nextChanged = composer.changed(navController)
                var onNext = composer.rememberedValue()
                if (nextChanged || onNext === Composer.Empty) {
                    onNext = MiscRouteAction(navController, 9)
                    composer.updateRememberedValue(onNext)
                }
                // The login and sign-up screens share a shape: back, next, and a one-argument result
                // callback last.
                composeIn(composer) {
                    AuthScreens.LoginScreen(
                        onBack as () -> Unit,
                        onNext as () -> Unit,
                        onResult as (Any?) -> Unit
                    )
                }
            }

            // onOpenContent is cast to take a String, so ContentListScreen calls it with text.
            // Browse and back are no-argument actions from MiscRouteAction with numbers 22 and 23.
            13 -> {
                val openChanged = composer.changed(navController)
                var onOpenContent = composer.rememberedValue()
                if (openChanged || onOpenContent === Composer.Empty) {
                    onOpenContent = NavigateAction(navController, 7)
                    composer.updateRememberedValue(onOpenContent)
                }
                val browseChanged = composer.changed(navController)
                var onBrowseContents = composer.rememberedValue()
                if (browseChanged || onBrowseContents === Composer.Empty) {
                    onBrowseContents = MiscRouteAction(navController, 22)
                    composer.updateRememberedValue(onBrowseContents)
                }
                val backChanged = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = MiscRouteAction(navController, 23)
                    composer.updateRememberedValue(onBack)
                }
                composeIn(composer) {
                    ContentListScreen(
                        onOpenContent as (String) -> Unit,
                        onBrowseContents as () -> Unit,
                        onBack as () -> Unit
                    )
                }
            }

            14 -> {
                val backChanged = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = MiscRouteAction(navController, 6)
                    composer.updateRememberedValue(onBack)
                }
                composeIn(composer) { LanguageScreen(onBack as () -> Unit) }
            }

            15 -> {
                val backChanged = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = MiscRouteAction(navController, 11)
                    composer.updateRememberedValue(onBack)
                }
                composeIn(composer) { ThemeScreen(onBack as () -> Unit) }
            }

            // Report sharing gets only a back action, RouteNavigationAction with number 12, kept
            // until the controller changes.
            16 -> {
                val backChanged = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = RouteNavigationAction(navController, 12)
                    composer.updateRememberedValue(onBack)
                }
                composeIn(composer) { showReportSharingScreen(onBack as () -> Unit) }
            }

            // Kinds 17 to 19 are single-back settings pages. The about page uses
            // RouteDispatchAction, while contact and help use f3.l_2 with numbers 19 and 29.
            17 -> {
                val backChanged = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = RouteDispatchAction(navController, 5)
                    composer.updateRememberedValue(onBack)
                }
                composeIn(composer) { SettingsPages.AboutScreen(onBack as () -> Unit) }
            }

            18 -> {
                val backChanged = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = f3.l_2(navController, 19)
                    composer.updateRememberedValue(onBack)
                }
                composeIn(composer) { SettingsPages.ContactScreen(onBack as () -> Unit) }
            }

            19 -> {
                val backChanged = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = f3.l_2(navController, 29)
                    composer.updateRememberedValue(onBack)
                }
                composeIn(composer) { SettingsPages.HelpScreen(onBack as () -> Unit) }
            }

            // Package status takes six callbacks: back, three one-argument results, next and more.
            // Back, next and more share RouteDispatchAction with numbers 9, 10 and 11. The results
            // share NavigationCallback with 20, 21 and 22.
            20 -> {
                val backChanged = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = RouteDispatchAction(navController, 9)
                    composer.updateRememberedValue(onBack)
                }
                val firstChanged = composer.changed(navController)
                var onFirstResult = composer.rememberedValue()
                if (firstChanged || onFirstResult === Composer.Empty) {
                    onFirstResult = NavigationCallback(navController, 20)
                    composer.updateRememberedValue(onFirstResult)
                }
                val secondChanged = composer.changed(navController)
                var onSecondResult = composer.rememberedValue()
                if (secondChanged || onSecondResult === Composer.Empty) {
                    onSecondResult = NavigationCallback(navController, 21)
                    composer.updateRememberedValue(onSecondResult)
                }
                val thirdChanged = composer.changed(navController)
                var onThirdResult = composer.rememberedValue()
                if (thirdChanged || onThirdResult === Composer.Empty) {
                    onThirdResult = NavigationCallback(navController, 22)
                    composer.updateRememberedValue(onThirdResult)
                }
                val nextChanged = composer.changed(navController)
                var onNext = composer.rememberedValue()
                if (nextChanged || onNext === Composer.Empty) {
                    onNext = RouteDispatchAction(navController, 10)
                    composer.updateRememberedValue(onNext)
                }
                val moreChanged = composer.changed(navController)
                var onMore = composer.rememberedValue()
                if (moreChanged || onMore === Composer.Empty) {
                    onMore = RouteDispatchAction(navController, 11)
                    composer.updateRememberedValue(onMore)
                }
                // All three result callbacks are cast to (Any?) -> Unit, so swapping two of them
                // compiles unchanged. Only their position decides which one the screen calls.
                composeIn(composer) {
                    PackageStatusScreen(
                        onBack as () -> Unit,
                        onFirstResult as (Any?) -> Unit,
                        onSecondResult as (Any?) -> Unit,
                        onThirdResult as (Any?) -> Unit,
                        onNext as () -> Unit,
                        onMore as () -> Unit,
                    )
                }
            }

            // Package cancellation uses three DeepLinkNavigationAction instances numbered 8, 9 and
            // 10, passed as back, next and more.
            21 -> {
                val backChanged = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = DeepLinkNavigationAction(navController, 8)
                    composer.updateRememberedValue(onBack)
                }
                val nextChanged = composer.changed(navController)
                var onNext = composer.rememberedValue()
                if (nextChanged || onNext === Composer.Empty) {
                    onNext = DeepLinkNavigationAction(navController, 9)
                    composer.updateRememberedValue(onNext)
                }
                val moreChanged = composer.changed(navController)
                var onMore = composer.rememberedValue()
                if (moreChanged || onMore === Composer.Empty) {
                    onMore = DeepLinkNavigationAction(navController, 10)
                    composer.updateRememberedValue(onMore)
                }
                composeIn(composer) {
                    PackageCancelContent(
                        onBack as () -> Unit,
                        onNext as () -> Unit,
                        onMore as () -> Unit,
                    )
                }
            }

            22 -> {
                // The package slug is read from the route on each call and passed through. A new slug
                // reaches the screen without rebuilding the activated and back callbacks.
                val slug = entry.toRoute<PackageDetailRoute>().slug
                val backChanged = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = RouteNavigationAction(navController, 14)
                    composer.updateRememberedValue(onBack)
                }
                val nextChanged = composer.changed(navController)
                var onNext = composer.rememberedValue()
                if (nextChanged || onNext === Composer.Empty) {
                    onNext = RouteNavigationAction(navController, 15)
                    composer.updateRememberedValue(onNext)
                }
                composeIn(composer) { PackageDetail(slug, onBack as () -> Unit, onNext as () -> Unit) }
            }

            // Sign-up: the result callback is NavigationCallback with number 6; back and next are
            // RouteNavigationAction with 2 and 3. All three are keyed on the controller.
            23 -> {
                val resultChanged = composer.changed(navController)
                var onResult = composer.rememberedValue()
                if (resultChanged || onResult === Composer.Empty) {
                    onResult = NavigationCallback(navController, 6)
                    composer.updateRememberedValue(onResult)
                }
                val backChanged = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = RouteNavigationAction(navController, 2)
                    composer.updateRememberedValue(onBack)
                }
                val nextChanged = composer.changed(navController)
                var onNext = composer.rememberedValue()
                if (nextChanged || onNext === Composer.Empty) {
                    onNext = RouteNavigationAction(navController, 3)
                    composer.updateRememberedValue(onNext)
                }
                composeIn(composer) {
                    AuthScreens.SignUpScreen(
                        onBack as () -> Unit,
                        onNext as () -> Unit,
                        onResult as (Any?) -> Unit
                    )
                }
            }

            24 -> {
                val selectChanged = composer.changed(navController)
                var onSelect = composer.rememberedValue()
                if (selectChanged || onSelect === Composer.Empty) {
                    // The intake screen expects a three-argument callback, so this value is cast
                    // to a three-argument function instead of the one-argument form used for the
                    // result callbacks.
                    onSelect = CompanionNavigationCallback(navController, 0)
                    composer.updateRememberedValue(onSelect)
                }
                val backChanged = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = RouteNavigationAction(navController, 21)
                    composer.updateRememberedValue(onBack)
                }
                composeIn(composer) {
                    PackageIntakeScreen(
                        onSelect as (Any?, Any?, Any?) -> Unit,
                        onBack as () -> Unit,
                    )
                }
            }

            // Back, next and more are RouteNavigationAction with numbers 23, 24 and 25. Kind 27
            // builds the same three roles with 16, 17 and 18.
            25 -> {
                val backChanged = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = RouteNavigationAction(navController, 23)
                    composer.updateRememberedValue(onBack)
                }
                val nextChanged = composer.changed(navController)
                var onNext = composer.rememberedValue()
                if (nextChanged || onNext === Composer.Empty) {
                    onNext = RouteNavigationAction(navController, 24)
                    composer.updateRememberedValue(onNext)
                }
                val moreChanged = composer.changed(navController)
                var onMore = composer.rememberedValue()
                if (moreChanged || onMore === Composer.Empty) {
                    onMore = RouteNavigationAction(navController, 25)
                    composer.updateRememberedValue(onMore)
                }
                // No companion given: the companion argument falls back to its default.
                composeIn(composer) {
                    CompanionHistoryScreen(
                        onBack as () -> Unit,
                        onNext as () -> Unit,
                        onMore as () -> Unit,
                    )
                }
            }

            // The route is decoded on each composition and captured by onChoose.
            26 -> {
                val route = entry.toRoute<PackageCompanionChooseRoute>()
                // Like onRouteAction in kind 2, onChoose is keyed on both the controller and the
                // route. It uses a non-short-circuit or so both changed calls always consume their
                // slots. Back, below, is keyed on the controller only.
                val routeChanged = composer.changed(navController) or composer.changed(route)
                var onChoose = composer.rememberedValue()
                if (routeChanged || onChoose === Composer.Empty) {
                    onChoose = j9.n_2(16, navController, route)
                    composer.updateRememberedValue(onChoose)
                }
                val backChanged = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = RouteDispatchAction(navController, 6)
                    composer.updateRememberedValue(onBack)
                }
                // onChoose is cast to a no-argument function, so any route data it uses must come
                // from the route captured when it was built. A route that compares unequal
                // rebuilds it on the next composition.
                composeIn(composer) { PackageCompanionRoute(onChoose as () -> Unit, onBack as () -> Unit) }
            }

            27 -> {
                // The route is decoded only for visitId. The callbacks below capture only the
                // controller, so they stay keyed on it alone.
                val route = entry.toRoute<PackageEmergencyCompanionRoute>()
                val backChanged = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = RouteNavigationAction(navController, 16)
                    composer.updateRememberedValue(onBack)
                }
                val nextChanged = composer.changed(navController)
                var onNext = composer.rememberedValue()
                if (nextChanged || onNext === Composer.Empty) {
                    onNext = RouteNavigationAction(navController, 17)
                    composer.updateRememberedValue(onNext)
                }
                val moreChanged = composer.changed(navController)
                var onMore = composer.rememberedValue()
                if (moreChanged || onMore === Composer.Empty) {
                    onMore = RouteNavigationAction(navController, 18)
                    composer.updateRememberedValue(onMore)
                }
                // Unlike kind 25, this passes the companion (the route's visit id). The screen
                // therefore uses the given value rather than its own default.
                composeIn(composer) {
                    CompanionHistoryScreen(
                        onBack as () -> Unit,
                        onNext as () -> Unit,
                        onMore as () -> Unit,
                        route.visitId,
                    )
                }
            }

            // Forwards all four invoke arguments to the helper. The return only ends invoke early,
            // since the helper returns Unit and nothing follows the when.
            28 -> return packageOverviewContent(scope, entry, composer, changed)

            else -> {
                // Any kind not matched above lands here and shows the reminder setup screen. That
                // includes negative values and values above 28, so a mistyped kind shows this
                // screen rather than throwing.
                val resultChanged = composer.changed(navController)
                // The default branch also remembers two callbacks keyed on the controller: a
                // NavigateAction for the one-argument result and a MiscRouteAction for back.
                var onResult = composer.rememberedValue()
                if (resultChanged || onResult === Composer.Empty) {
                    onResult = NavigateAction(navController, 4)
                    composer.updateRememberedValue(onResult)
                }
                val backChanged = composer.changed(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = MiscRouteAction(navController, 10)
                    composer.updateRememberedValue(onBack)
                }
                // This StartScreen is the one imported from the packages ui2 package, not
                // StartScreens.StartScreen from kind 3. It takes back first and the result
                // callback second.
                composeIn(composer) { StartScreen(onBack as () -> Unit, onResult as (Any?) -> Unit) }
            }
        }
    }
}
