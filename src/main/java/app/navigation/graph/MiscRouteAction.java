/*
 * Zero-argument navigation callback whose route index, fixed at construction, selects one
 * destination on the stored NavController. Most indices hand off to NavigationHelpers, which
 * restores home, pops to home or returns to the mobile sign-in route. The rest navigate directly
 * to a subscription, report, regulations, employee-login, bot or contents route. The instance
 * holds only its two final fields, so it can be invoked repeatedly and repeats the same navigation
 * each time.
 */
package app.navigation.graph;

import com.cyvonix.app.navigation.AuthEmployeeLoginRoute;
import com.cyvonix.app.navigation.AuthMobileRoute;
import com.cyvonix.app.navigation.BotRoute;
import com.cyvonix.app.navigation.ContentsRoute;
import com.cyvonix.app.navigation.RegulationsRoute;
import com.cyvonix.app.navigation.ReportRoute;
import com.cyvonix.app.navigation.SubscriptionRoute;

import navoptions.NavOptionsAction;

public final class MiscRouteAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int routeIndex;
    public final androidx.navigation.NavController navigator;

    public MiscRouteAction(androidx.navigation.NavController navigator, int routeIndex) {
        this.routeIndex = routeIndex;
        this.navigator = navigator;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Indices 1 to 3, 5 to 7, 10, 11, 16 to 18 and 21 all restore home. The default branch
        // does the same for any index outside 0 to 22, so an unexpected index does not throw.
        switch (this.routeIndex) {
            case 0: {
                SubscriptionRoute subscriptionRoute = SubscriptionRoute.INSTANCE;
                this.navigator.navigate(subscriptionRoute);
                return Z7.A_2.a;
            }
            case 1: {
                NavigationHelpers.restoreHome(this.navigator);
                return Z7.A_2.a;
            }
            case 2: {
                NavigationHelpers.restoreHome(this.navigator);
                return Z7.A_2.a;
            }
            case 3: {
                NavigationHelpers.restoreHome(this.navigator);
                return Z7.A_2.a;
            }
            case 4: {
                // The report route is built from two fixed integers, 2 and 7; nothing from the
                // caller reaches it.
                ReportRoute reportRoute = new ReportRoute(2, 7);
                this.navigator.navigate(reportRoute);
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
                NavigationHelpers.restoreHome(this.navigator);
                return Z7.A_2.a;
            }
            case 8: {
                AuthMobileRoute authMobileRoute = AuthMobileRoute.INSTANCE;
                // Indices 8 and 12 behave identically: both pass the mobile sign-in route to
                // NavigationHelpers.popToRouteOrNavigate instead of pushing it directly.
                NavigationHelpers.popToRouteOrNavigate(this.navigator, authMobileRoute);
                return Z7.A_2.a;
            }
            case 9: {
                RegulationsRoute regulationsRoute = RegulationsRoute.INSTANCE;
                this.navigator.navigate(regulationsRoute);
                return Z7.A_2.a;
            }
            case 10: {
                NavigationHelpers.restoreHome(this.navigator);
                return Z7.A_2.a;
            }
            case 11: {
                NavigationHelpers.restoreHome(this.navigator);
                return Z7.A_2.a;
            }
            case 12: {
                AuthMobileRoute authMobileRoute = AuthMobileRoute.INSTANCE;
                NavigationHelpers.popToRouteOrNavigate(this.navigator, authMobileRoute);
                return Z7.A_2.a;
            }
            case 13: {
                AuthEmployeeLoginRoute authEmployeeLoginRoute = AuthEmployeeLoginRoute.INSTANCE;
                // In this class only this branch passes navigation options, built by
                // NavOptionsAction with the constant 25. Every other direct navigation here uses
                // the controller's defaults.
                this.navigator.navigate(authEmployeeLoginRoute, new NavOptionsAction(25));
                return Z7.A_2.a;
            }
            case 14: {
                RegulationsRoute regulationsRoute = RegulationsRoute.INSTANCE;
                this.navigator.navigate(regulationsRoute);
                return Z7.A_2.a;
            }
            case 15: {
                // Indices 15 and 19 pop to home instead of restoring it, so keep the two helpers
                // apart when remapping indices.
                NavigationHelpers.popToHome(this.navigator);
                return Z7.A_2.a;
            }
            case 16: {
                NavigationHelpers.restoreHome(this.navigator);
                return Z7.A_2.a;
            }
            case 17: {
                NavigationHelpers.restoreHome(this.navigator);
                return Z7.A_2.a;
            }
            case 18: {
                NavigationHelpers.restoreHome(this.navigator);
                return Z7.A_2.a;
            }
            case 19: {
                NavigationHelpers.popToHome(this.navigator);
                return Z7.A_2.a;
            }
            case 20: {
                // Built with defaults for the token and history (mask 5); the source it was given is not in the code, so
                // the default one stands. Nothing from the caller is forwarded to BotRoute.
                BotRoute botRoute = new BotRoute("", "home", false);
                this.navigator.navigate(botRoute);
                return Z7.A_2.a;
            }
            case 21: {
                NavigationHelpers.restoreHome(this.navigator);
                return Z7.A_2.a;
            }
            case 22: {
                // Passes -1 as the contents route's single argument; the caller supplies no value.
                ContentsRoute contentsRoute = new ContentsRoute(-1);
                this.navigator.navigate(contentsRoute);
                return Z7.A_2.a;
            }
            default: {
                NavigationHelpers.restoreHome(this.navigator);
                return Z7.A_2.a;
            }
        }
    }
}
