/*
 * Builds the app's root screen: a scaffold that hosts the navigation graph, shows a three-tab
 * bottom bar on the tab screens and the start screen, and shows a now-playing bar for a signed-in
 * user outside the splash and auth screens. App-wide dialogs and sheets are drawn on top of it,
 * each shown while a remembered state holds a value. Events collected from the FlowHolder, and
 * flows for the session, renewal offers and notification permission, set these states, and the
 * dialog handlers clear them, often navigating as well. The renewal offer, rating prompt and
 * permission dialog each check the others' flags before they appear, and a pending deep link waits
 * until the user has left the splash and auth screens. Two helpers do navigation that clears the
 * whole back stack.
 */
package com.cyvonix.app.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import app.account.AccountDestination
import app.navigation.graph.ScreenNameTracker
import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager
import com.cyvonix.app.features.subscription.data.dto.RenewalOfferDto
import dialogs.EventActionDialog
import dialogs.EventInfoDialog
import dialogs.NotificationPermissionDialog
import dialogs.RatingPromptDialog
import dialogs.SessionExpiredDialog
import events.ActionDialogEvent
import app.flow.FlowHolder
import app.flow.collectEvents
import app.flow.OpenPackageExclusiveGate
import app.flow.OpenUpgradeGate
import app.packages.ui.AuthMobileResultHandler
import app.navigation.graph.AnalyticsReporter
import app.navigation.graph.NavigateOnInvokeAction
import app.ui2.FeatureDialog
import app.ui2.PackageGateSheet
import events.InfoDialogEvent
import kotlinx.coroutines.launch
import app.notification.NotificationPermissionManager
import offers.RenewalOfferModal
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import prompts.PromptManager
import app.attribution.InstallAttribution
import app.attribution.ReportInstallLambda
import app.subscription.RenewalDismissal
import app.subscription.RenewalOfferFetcher
import resources.Res
import resources.ic_home
import resources.ic_home_selected
import resources.ic_therapists
import resources.ic_therapists_selected
import resources.ic_voice_home
import resources.ic_voice_home_selected
import resources.tab_home
import resources.tab_therapists
import resources.tab_voice_home
import app.scoring.remote.ScoringRemoteSource
import session.UserSession
import kotlin.time.Duration.Companion.seconds

val durationA = 2.seconds

val durationB = 0.5.seconds

/** Routes of the bottom bar tabs, in tab order. */
val routesA: List<String> = listOf(
    HomeRoute.serializer().descriptor.serialName,
    VoiceHomeRoute.INSTANCE.serializer().descriptor.serialName,
    TherapistsRoute.INSTANCE.serializer().descriptor.serialName,
)

/** Routes of the splash and authentication screens. */
val routesB: List<String> = listOf(
    SplashRoute.INSTANCE.serializer().descriptor.serialName,
    AuthMobileRoute.serializer().descriptor.serialName,
    AuthEmailRoute.serializer().descriptor.serialName,
    AuthVerifyRoute.serializer().descriptor.serialName,
    AuthRegisterRoute.serializer().descriptor.serialName,
    AuthEmployeeLoginRoute.serializer().descriptor.serialName,
    AuthChangePasswordRoute.serializer().descriptor.serialName,
)

/**
 * Serial name of the content detail route, used as a prefix: a route with arguments starts with
 * this name and adds its arguments after it, so it is matched with startsWith rather than
 * equality.
 */
val startRouteDescriptor: String = ContentDetailRoute.serializer().descriptor.serialName

@Composable
fun NavigationHelper() {
    val navController = rememberNavController()
    val eventsHolder = koinInject<FlowHolder>()
    val snackbarHostState = remember { SnackbarHostState() }
    // True while the session-expired dialog is shown; the session-expired event sets it.
    val contentState = remember { mutableStateOf(false) }
    // The info event whose dialog is shown, or null when none is.
    val contentState2 = remember { mutableStateOf<InfoDialogEvent?>(null) }
    // The action event whose dialog is shown, or null when none is.
    val receivedAtState = remember { mutableStateOf<ActionDialogEvent?>(null) }
    val upgradeGate = remember { mutableStateOf<OpenUpgradeGate?>(null) }
    val packageGate = remember { mutableStateOf<OpenPackageExclusiveGate?>(null) }
    val packageGateWithoutDetails = remember { mutableStateOf(false) }
    val renewalOfferFetcher = koinInject<RenewalOfferFetcher>()
    val renewalDismissal = koinInject<RenewalDismissal>()
    val pendingOffer = renewalOfferFetcher.offers.collectAsState()
    val renewalDismissed = remember { mutableStateOf(false) }
    val scoringRemoteSource = koinInject<ScoringRemoteSource>()
    val promptManager = koinInject<PromptManager>()
    val promptVisible = remember { mutableStateOf(false) }
    val permissionManager = koinInject<NotificationPermissionManager>()
    val permissionRequired = permissionManager.permissionSheetStateView.collectAsState()
    val permissionDialogVisible = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val isLoggedInState = koinInject<UserSession>().user.collectAsState()
    val installAttribution = koinInject<InstallAttribution>()
    val analytics = koinInject<ContentAnalyticsManager>()

    LifecycleEventEffect(Lifecycle.Event.ON_START) { analytics.loadConfigIfEnabled() }
    LifecycleEventEffect(Lifecycle.Event.ON_STOP) { analytics.requestStop() }

    // Keyed on whether a user is present, so the effect reruns only when the user logs in or out,
    // not when the user object changes. On logout it resets the analytics; a signed-in user gets the
    // start-up work (the analytics' scheduled work, the renewal offer, the app visit).
    LaunchedEffect(isLoggedInState.value != null) {
        val user = isLoggedInState.value
        analytics.setUser(user)
        if (user != null) {
            AnalyticsReporter(analytics, renewalOfferFetcher, scoringRemoteSource, mutableStateOf(user))()
        }
        // The install is reported at the start, and again once a user signs in, until a report links it.
        ReportInstallLambda(installAttribution)()
    }

    // Keyed on the holder, so collection starts once and runs for the life of the composition;
    // each callback only sets one of the states above, and the matching dialog further down reads
    // it.
    LaunchedEffect(eventsHolder) {
        eventsHolder.collectEvents(
            onSessionExpired = { contentState.value = true },
            onInfo = { contentState2.value = it },
            onAction = { receivedAtState.value = it },
            gates = AuthMobileResultHandler(navController, snackbarHostState, packageGateWithoutDetails, upgradeGate, packageGate),
            onLoggedOut = { navController.navigateAccount(AccountDestination.PANEL) },
        )
    }

    val pendingRoute = PendingDeepLink.route.collectAsState()
    val currentBackStackEntry = navController.currentBackStackEntryAsState()
    val currentDestination = currentBackStackEntry.value?.destination
    // routes, labels, selectedIcons and icons are parallel lists indexed by tab, and must keep the
    // same order as routesA, because selectedIndex from routesA picks the entry in each.
    val routes = listOf(HomeRoute, VoiceHomeRoute.INSTANCE, TherapistsRoute.INSTANCE)
    val labels = listOf(
        stringResource(Res.string.tab_home),
        stringResource(Res.string.tab_voice_home),
        stringResource(Res.string.tab_therapists),
    )
    val selectedIcons = listOf(
        Res.drawable.ic_home_selected,
        Res.drawable.ic_voice_home_selected,
        Res.drawable.ic_therapists_selected,
    )
    val icons = listOf(Res.drawable.ic_home, Res.drawable.ic_voice_home, Res.drawable.ic_therapists)
    // Exact match against the tab routes; any other screen, such as a content detail with
    // arguments, gives -1 and no tab is selected.
    val selectedIndex = routesA.indexOfFirst { currentDestination?.route == it }
    val currentRoute = currentDestination?.route

    // Reports the screen each time the current route changes, including the first null route
    // before the graph is set.
    LaunchedEffect(currentRoute) {
        ScreenNameTracker(currentRoute, null).invoke(this, null)
    }

    // Opens a pending deep link once the user has left the splash and auth screens.
    LaunchedEffect(pendingRoute.value, currentRoute) {
        val route = pendingRoute.value ?: return@LaunchedEffect
        // A null route means the graph has not yet reached its first screen; prefix matching also
        // catches auth routes that carry arguments.
        if (currentRoute == null || routesB.any { currentRoute.startsWith(it) }) return@LaunchedEffect
        navController.navigate(route)
        PendingDeepLink.clear()
    }

    // The start screen shows the bar too, with no tab selected, since its index in routesA is -1.
    val showBottomBar = selectedIndex >= 0 ||
        currentRoute == StartRoute.INSTANCE.serializer().descriptor.serialName
    val isOutsideAuth = currentRoute != null && routesB.none { currentRoute.startsWith(it) }
    // The slug of the content detail being shown, or null on any other screen; passed to the
    // now-playing bar as the content it should hide for.
    val contentId = currentBackStackEntry.value
        ?.takeIf { currentRoute != null && currentRoute.startsWith(startRouteDescriptor) }
        ?.toRoute<ContentDetailRoute>()
        ?.slug

    Scaffold(
        bottomBar = {
            if (showBottomBar) {
                NavigationBar {
                    routes.forEachIndexed { index, route ->
                        val selected = index == selectedIndex
                        NavigationBarItem(
                            selected = selected,
                            onClick = {
                                if (!selected) navController.navigate(route) { launchSingleTop = true }
                            },
                            icon = {
                                Icon(
                                    painter = painterResource(if (selected) selectedIcons[index] else icons[index]),
                                    contentDescription = labels[index],
                                )
                            },
                            label = { Text(labels[index]) },
                        )
                    }
                }
            }
        },
        snackbarHost = {},
        containerColor = Color.Transparent,
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            VerifyNavigation(navController)
            // Both checks are needed: a signed-in user can still be on an auth screen, such as
            // change password.
            if (isOutsideAuth && isLoggedInState.value != null) {
                NowPlayingBar(
                    hiddenForContentId = contentId,
                    navController = navController,
                    modifier = Modifier.align(Alignment.BottomCenter),
                )
            }
            // Drawn last in the Box, so snackbars lie over both the navigation host and the
            // now-playing bar.
            SnackbarHost(snackbarHostState)
        }
    }

    if (contentState.value) {
        // Confirming sends the user to the account panel, whose navigation clears the back stack
        // (see navigateAccount).
        SessionExpiredDialog(
            onDismiss = { contentState.value = false },
            onConfirm = {
                contentState.value = false
                navController.navigateAccount(AccountDestination.PANEL)
            },
        )
    }

    val actionEvent = receivedAtState.value
    if (actionEvent != null) {
        val actionRoute = actionEvent.actionRoute
        EventActionDialog(
            title = actionEvent.title,
            message = actionEvent.message,
            onAction = actionRoute?.let { route ->
                {
                    receivedAtState.value = null
                    navController.navigate(route)
                }
            },
            onSecondary = {
                receivedAtState.value = null
                navController.navigate(HomeRoute)
            },
            onDismiss = { receivedAtState.value = null },
        )
    }

    val infoEvent = contentState2.value
    if (infoEvent != null) {
        // Confirming closes the dialog and opens the subscription screen; dismissing only closes
        // it.
        EventInfoDialog(
            title = infoEvent.title,
            message = infoEvent.message,
            onDismiss = { contentState2.value = null },
            onConfirm = {
                contentState2.value = null
                navController.navigate(SubscriptionRoute.INSTANCE)
            },
        )
    }

    val upgrade = upgradeGate.value
    // The upgrade clears the gate and opens the subscription; not now only clears it.
    val openSubscription = remember(navController) { NavigateOnInvokeAction(navController, upgradeGate, 1) }
    if (upgrade != null) {
        FeatureDialog(
            upgrade.feature,
            upgrade.limit,
            onDismiss = { upgradeGate.value = null },
            onUpgrade = { openSubscription.invoke() },
        )
    }

    val gate = packageGate.value ?: OpenPackageExclusiveGate(null, null, null).takeIf { packageGateWithoutDetails.value }
    // An item of a program the user has not started offers that program (the list when no program is named).
    if (gate != null) {
        val closeGate = {
            packageGate.value = null
            packageGateWithoutDetails.value = false
        }
        PackageGateSheet(
            gate,
            onDismiss = closeGate,
            onOpen = {
                closeGate()
                navController.navigate(gate.packageSlug?.let { PackageDetailRoute(slug = it) } ?: PackagesListRoute)
            },
        )
    }

    val renewalOffer: RenewalOfferDto? = pendingOffer.value
    val offerId = renewalOffer?.discountCode
    // The offer needs a discount code, and waits while the rating prompt or permission dialog is
    // showing.
    if (renewalOffer != null && offerId != null && !renewalDismissed.value &&
        !LaunchedVerify(promptVisible) && !permissionDialogVisible.value
    ) {
        val onSubscriptionScreen =
            currentDestination?.route == SubscriptionRoute.INSTANCE.serializer().descriptor.serialName
        val onChangePasswordScreen =
            currentDestination?.route == AuthChangePasswordRoute.serializer().descriptor.serialName
        // The stored value marks the offer the user last closed.
        val dismissedBefore = remember(offerId) {
            renewalDismissal.preferences.getString("renewalOfferModalDismissal") ==
                RenewalDismissal.dismissalValue(offerId)
        }
        // The offer is kept off the subscription screen and the change-password screen.
        if (!onSubscriptionScreen && !onChangePasswordScreen && !dismissedBefore) {
            // Saves the dismissal for this code and closes the offer for the session; subscribing
            // dismisses it the same way before navigating.
            val onDismiss: () -> Unit = {
                renewalDismissal.dismiss(offerId)
                renewalDismissed.value = true
            }
            RenewalOfferModal(
                renewalOffer,
                onSubscribe = {
                    onDismiss()
                    navController.navigate(SubscriptionRoute.INSTANCE)
                },
                onDismiss = onDismiss,
            )
        }
    }

    val isHome = currentDestination?.route == HomeRoute.serializer().descriptor.serialName
    // The prompt is only considered on the home tab for a signed-in user, and reruns when the
    // offer or its dismissal changes, so it can follow once the offer is closed.
    LaunchedEffect(isLoggedInState.value != null, isHome, pendingOffer.value, renewalDismissed.value) {
        if (!isHome || isLoggedInState.value == null) return@LaunchedEffect
        val offerPending = pendingOffer.value != null && !renewalDismissed.value
        // A pending, undismissed offer or an open permission dialog takes precedence;
        // permissionDialogVisible is not a key, so its change alone does not rerun this effect.
        if (offerPending || permissionDialogVisible.value) return@LaunchedEffect
        promptVisible.value = promptManager.shouldShowPrompt(scoringRemoteSource)
    }

    if (promptVisible.value) {
        val uriHandler = LocalUriHandler.current
        // Either answer is reported to the manager and closes the prompt; rating also opens the
        // store page.
        RatingPromptDialog(
            onRate = {
                promptManager.onAnswered()
                promptVisible.value = false
                uriHandler.openUri(PromptManager.STORE_URL)
            },
            onDecline = {
                promptManager.onAnswered()
                promptVisible.value = false
            },
        )
    }

    // Only ever sets the dialog visible; it stays open until the user confirms or dismisses it,
    // and it waits while the session-expired dialog or rating prompt is shown.
    LaunchedEffect(permissionRequired.value, contentState.value, promptVisible.value) {
        if (permissionRequired.value && !contentState.value && !LaunchedVerify(promptVisible)) {
            permissionDialogVisible.value = true
        }
    }

    if (permissionDialogVisible.value) {
        NotificationPermissionDialog(
            onConfirm = {
                permissionDialogVisible.value = false
                coroutineScope.launch { permissionManager.requestNotificationPermission() }
            },
            onDismiss = {
                permissionManager.onPermissionDeclined()
                permissionDialogVisible.value = false
            },
        )
    }
}

/**
 * Returns the flag's current value; read during composition, it makes the caller recompose when
 * the flag changes.
 */
fun LaunchedVerify(isValid: MutableState<Boolean>): Boolean {
    return isValid.value
}

/**
 * Hosts the app graph, starting at the splash screen, and hands the graph a link opener and a
 * navigate function.
 */
@Composable
fun VerifyNavigation(navController: NavHostController, modifier: Modifier = Modifier) {
    val uriHandler = LocalUriHandler.current
    val openLink: (String) -> Unit = { link -> uriHandler.openUri(link) }
    val navigateTo: (Any, Boolean) -> Unit = { route, clearBackStack ->
        navController.navigate(route) {
            // popUpTo(0) inclusive removes every entry, so the new route becomes the only one on
            // the back stack.
            if (clearBackStack) popUpTo(0) { inclusive = true }
        }
    }
    NavHost(navController = navController, startDestination = SplashRoute.INSTANCE, modifier = modifier) {
        appGraph(navController, openLink, navigateTo)
    }
}

/**
 * Maps an account destination to its route and navigates there with an emptied back stack, so back
 * cannot return to the screens left behind; the panel maps to the start screen.
 */
fun NavController.navigateAccount(destination: AccountDestination) {
    val route: Any = when (destination) {
        AccountDestination.CHANGE_PASSWORD -> AuthChangePasswordRoute
        AccountDestination.REGISTER -> AuthRegisterRoute
        AccountDestination.PANEL -> StartRoute.INSTANCE
    }
    navigate(route) { popUpTo(0) { inclusive = true } }
}
