/*
 * Zero-argument navigation callback for 29 numbered actions plus a default, chosen by the route
 * index given at construction. Each call runs one branch against the stored NavController. Some
 * branches push a singleton route such as subscription, regulations, a history screen, trend or
 * tests. Others go through NavigationHelpers to restore or pop to home, and a few pass options
 * built by NavOptionsAction or a ConfigAction. The result is always the Unit value, so callers use
 * the callback only for its navigation side effect.
 */
package app.navigation.graph;

import com.cyvonix.app.navigation.AdvisoryHistoryRoute;
import com.cyvonix.app.navigation.AuthEmailRoute;
import com.cyvonix.app.navigation.AuthEmployeeLoginRoute;
import com.cyvonix.app.navigation.CbtHistoryRoute;
import com.cyvonix.app.navigation.HomeRoute;
import com.cyvonix.app.navigation.JournalingHistoryRoute;
import com.cyvonix.app.navigation.JournalingTrendRoute;
import com.cyvonix.app.navigation.PackageCancelRoute;
import com.cyvonix.app.navigation.RegulationsRoute;
import com.cyvonix.app.navigation.SubscriptionRoute;
import com.cyvonix.app.navigation.TestsRoute;

import navoptions.NavOptionsAction;

public final class RouteDispatchAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int routeIndex;
    public final androidx.navigation.NavController navigator;

    public RouteDispatchAction(androidx.navigation.NavController navigator, int routeIndex) {
        this.routeIndex = routeIndex;
        this.navigator = navigator;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Indices 1, 5, 6, 8, 10, 12 to 15, 19, 20, 23 and 25 restore home, while 7 and 9 pop to
        // home. Unlike MiscRouteAction, an index outside 0 to 28 lands on the regulations route
        // rather than on home.
        switch (this.routeIndex) {
            case 0: {
                // Indices 0, 18, 21 and 22 reach the subscription route with identical code.
                SubscriptionRoute subscriptionRoute = SubscriptionRoute.INSTANCE;
                this.navigator.navigate(subscriptionRoute);
                return Z7.A_2.a;
            }
            case 1: {
                NavigationHelpers.restoreHome(this.navigator);
                return Z7.A_2.a;
            }
            case 2: {
                HomeRoute homeRoute = HomeRoute.INSTANCE;
                // Navigates to home directly, with options from NavOptionsAction(13), rather than
                // through the restore helper that the neighbouring indices use.
                this.navigator.navigate(homeRoute, new NavOptionsAction(13));
                return Z7.A_2.a;
            }
            case 3: {
                RegulationsRoute regulationsRoute = RegulationsRoute.INSTANCE;
                this.navigator.navigate(regulationsRoute);
                return Z7.A_2.a;
            }
            case 4: {
                AdvisoryHistoryRoute advisoryHistoryRoute = AdvisoryHistoryRoute.INSTANCE;
                this.navigator.navigate(advisoryHistoryRoute);
                return Z7.A_2.a;
            }
            case 5: {
                NavigationHelpers.restoreHome(this.navigator);
                return Z7.A_2.a;
            }
            case 6: {
                NavigationHelpers.restoreHome(this.navigator);
                return Z7.A_2.a;
            }
            case 7: {
                NavigationHelpers.popToHome(this.navigator);
                return Z7.A_2.a;
            }
            case 8: {
                NavigationHelpers.restoreHome(this.navigator);
                return Z7.A_2.a;
            }
            case 9: {
                NavigationHelpers.popToHome(this.navigator);
                return Z7.A_2.a;
            }
            case 10: {
                NavigationHelpers.restoreHome(this.navigator);
                return Z7.A_2.a;
            }
            case 11: {
                PackageCancelRoute packageCancelRoute = PackageCancelRoute.INSTANCE;
                // The ConfigAction(3) is cast to a one-argument function, and the controller
                // applies it as the options builder for this navigation only.
                this.navigator.navigate(packageCancelRoute, (kotlin.jvm.functions.Function1) new ConfigAction(3));
                return Z7.A_2.a;
            }
            case 12: {
                NavigationHelpers.restoreHome(this.navigator);
                return Z7.A_2.a;
            }
            case 13: {
                NavigationHelpers.restoreHome(this.navigator);
                return Z7.A_2.a;
            }
            case 14: {
                NavigationHelpers.restoreHome(this.navigator);
                return Z7.A_2.a;
            }
            case 15: {
                NavigationHelpers.restoreHome(this.navigator);
                return Z7.A_2.a;
            }
            case 16: {
                // Indices 16, 17, 24 and 26 push the journaling history, journaling trend, CBT
                // history and tests routes with default options.
                JournalingHistoryRoute journalingHistoryRoute = JournalingHistoryRoute.INSTANCE;
                this.navigator.navigate(journalingHistoryRoute);
                return Z7.A_2.a;
            }
            case 17: {
                JournalingTrendRoute journalingTrendRoute = JournalingTrendRoute.INSTANCE;
                this.navigator.navigate(journalingTrendRoute);
                return Z7.A_2.a;
            }
            case 18: {
                SubscriptionRoute subscriptionRoute = SubscriptionRoute.INSTANCE;
                this.navigator.navigate(subscriptionRoute);
                return Z7.A_2.a;
            }
            case 19: {
                NavigationHelpers.restoreHome(this.navigator);
                return Z7.A_2.a;
            }
            case 20: {
                NavigationHelpers.restoreHome(this.navigator);
                return Z7.A_2.a;
            }
            case 21: {
                SubscriptionRoute subscriptionRoute = SubscriptionRoute.INSTANCE;
                this.navigator.navigate(subscriptionRoute);
                return Z7.A_2.a;
            }
            case 22: {
                SubscriptionRoute subscriptionRoute = SubscriptionRoute.INSTANCE;
                this.navigator.navigate(subscriptionRoute);
                return Z7.A_2.a;
            }
            case 23: {
                NavigationHelpers.restoreHome(this.navigator);
                return Z7.A_2.a;
            }
            case 24: {
                CbtHistoryRoute cbtHistoryRoute = CbtHistoryRoute.INSTANCE;
                this.navigator.navigate(cbtHistoryRoute);
                return Z7.A_2.a;
            }
            case 25: {
                NavigationHelpers.restoreHome(this.navigator);
                return Z7.A_2.a;
            }
            case 26: {
                TestsRoute testsRoute = TestsRoute.INSTANCE;
                this.navigator.navigate(testsRoute);
                return Z7.A_2.a;
            }
            case 27: {
                AuthEmailRoute authEmailRoute = AuthEmailRoute.INSTANCE;
                // Email sign-in and employee login (the next case) use their own NavOptionsAction
                // constants, 22 and 15, so changing one does not affect the other.
                this.navigator.navigate(authEmailRoute, new NavOptionsAction(22));
                return Z7.A_2.a;
            }
            case 28: {
                AuthEmployeeLoginRoute authEmployeeLoginRoute = AuthEmployeeLoginRoute.INSTANCE;
                this.navigator.navigate(authEmployeeLoginRoute, new NavOptionsAction(15));
                return Z7.A_2.a;
            }
            default: {
                // Any index other than 0 to 28, negative ones included, opens regulations, the
                // same as index 3.
                RegulationsRoute regulationsRoute = RegulationsRoute.INSTANCE;
                this.navigator.navigate(regulationsRoute);
                return Z7.A_2.a;
            }
        }
    }
}
