/*
 * A second label-driven navigation action: the number fixed at construction picks one of 29 steps
 * on a NavController, and invoke repeats that step on each call. Most labels end at restoreHome;
 * others rebuild the stack from HomeRoute through navigateWithBackStack, push the mobile auth
 * route or the regulations route, or pop to home. Unlike DeepLinkNavigationAction, the switch has
 * a default, so unknown labels call restoreHome instead of reaching SubscriptionRoute.
 */
package app.navigation.graph;

import com.cyvonix.app.navigation.AuthMobileRoute;
import com.cyvonix.app.navigation.BotRoute;
import com.cyvonix.app.navigation.HomeRoute;
import com.cyvonix.app.navigation.PackageReminderRoute;
import com.cyvonix.app.navigation.PackagesListRoute;
import com.cyvonix.app.navigation.RegulationsRoute;
import com.cyvonix.app.navigation.SubscriptionRoute;
import com.cyvonix.app.navigation.TherapistsRoute;

import app.navigation.options.BackStackConfig;

public final class RouteNavigationAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * Only the label and the navigator are captured, so every branch acts on this one
     * NavController.
     */
    public RouteNavigationAction(androidx.navigation.NavController navigator, int i) {
        this.label = i;
        this.$navigator = navigator;
    }

    @Override
    public final kotlin.Unit invoke() {
        // The case number is the handler's whole identity; changing a case alters every caller
        // constructed with that label.
        switch (this.label) {
            case 0: {
                // restoreHome serves labels 0, 1, 6, 7, 8, 12, 13, 15, 17, 21, 22, 24, 26, 27 and
                // 28, plus the default, so more than half the cases share it.
                NavigationHelpers.restoreHome(this.$navigator);
                return Z7.A_2.a;
            }
            case 1: {
                NavigationHelpers.restoreHome(this.$navigator);
                return Z7.A_2.a;
            }
            case 2: {
                // AuthMobileRoute is pushed with config 21 for label 2 and config 26 for label 9,
                // so those two labels differ only in their BackStackConfig.
                this.$navigator.navigate(AuthMobileRoute.INSTANCE, new BackStackConfig(21));
                return Z7.A_2.a;
            }
            case 3: {
                // RegulationsRoute is pushed with no options, so the current back stack stays
                // beneath it.
                this.$navigator.navigate(RegulationsRoute.INSTANCE);
                return Z7.A_2.a;
            }
            case 4: {
                // An empty extras array passes HomeRoute alone, so labels 4, 10 and 19 have
                // identical effects.
                NavigationHelpers.navigateWithBackStack(this.$navigator, HomeRoute.INSTANCE, new Object[0]);
                return Z7.A_2.a;
            }
            case 5: {
                // Labels 5, 11 and 20 pass HomeRoute followed by one extra route: TherapistsRoute,
                // SubscriptionRoute and PackagesListRoute respectively.
                NavigationHelpers.navigateWithBackStack(
                        this.$navigator,
                        HomeRoute.INSTANCE,
                        new Object[]{TherapistsRoute.INSTANCE}
                );
                return Z7.A_2.a;
            }
            case 6: {
                NavigationHelpers.restoreHome(this.$navigator);
                return Z7.A_2.a;
            }
            case 7: {
                NavigationHelpers.restoreHome(this.$navigator);
                return Z7.A_2.a;
            }
            case 8: {
                NavigationHelpers.restoreHome(this.$navigator);
                return Z7.A_2.a;
            }
            case 9: {
                this.$navigator.navigate(AuthMobileRoute.INSTANCE, new BackStackConfig(26));
                return Z7.A_2.a;
            }
            case 10: {
                NavigationHelpers.navigateWithBackStack(this.$navigator, HomeRoute.INSTANCE, new Object[0]);
                return Z7.A_2.a;
            }
            case 11: {
                NavigationHelpers.navigateWithBackStack(
                        this.$navigator,
                        HomeRoute.INSTANCE,
                        new Object[]{SubscriptionRoute.INSTANCE}
                );
                return Z7.A_2.a;
            }
            case 12: {
                NavigationHelpers.restoreHome(this.$navigator);
                return Z7.A_2.a;
            }
            case 13: {
                NavigationHelpers.restoreHome(this.$navigator);
                return Z7.A_2.a;
            }
            case 14: {
                // Only labels 14 and 16 call popToHome.
                NavigationHelpers.popToHome(this.$navigator);
                return Z7.A_2.a;
            }
            case 15: {
                NavigationHelpers.restoreHome(this.$navigator);
                return Z7.A_2.a;
            }
            case 16: {
                NavigationHelpers.popToHome(this.$navigator);
                return Z7.A_2.a;
            }
            case 17: {
                NavigationHelpers.restoreHome(this.$navigator);
                return Z7.A_2.a;
            }
            case 18: {
                // Labels 18 and 25 both open the bot with its history (token and source default, mask 3).
                this.$navigator.navigate(new BotRoute("", "home", true));
                return Z7.A_2.a;
            }
            case 19: {
                NavigationHelpers.navigateWithBackStack(this.$navigator, HomeRoute.INSTANCE, new Object[0]);
                return Z7.A_2.a;
            }
            case 20: {
                NavigationHelpers.navigateWithBackStack(
                        this.$navigator,
                        HomeRoute.INSTANCE,
                        new Object[]{PackagesListRoute.INSTANCE}
                );
                return Z7.A_2.a;
            }
            case 21: {
                NavigationHelpers.restoreHome(this.$navigator);
                return Z7.A_2.a;
            }
            case 22: {
                NavigationHelpers.restoreHome(this.$navigator);
                return Z7.A_2.a;
            }
            case 23: {
                // Label 23 is the one case here that pushes PackageReminderRoute directly rather
                // than through a helper.
                this.$navigator.navigate(PackageReminderRoute.INSTANCE, new BackStackConfig(14));
                return Z7.A_2.a;
            }
            case 24: {
                NavigationHelpers.restoreHome(this.$navigator);
                return Z7.A_2.a;
            }
            case 25: {
                // This is the same call as label 18; a new BotRoute is constructed on each invoke.
                this.$navigator.navigate(new BotRoute("", "home", true));
                return Z7.A_2.a;
            }
            case 26: {
                NavigationHelpers.restoreHome(this.$navigator);
                return Z7.A_2.a;
            }
            case 27: {
                NavigationHelpers.restoreHome(this.$navigator);
                return Z7.A_2.a;
            }
            case 28: {
                NavigationHelpers.restoreHome(this.$navigator);
                return Z7.A_2.a;
            }
            default: {
                // Labels outside 0 to 28, such as 29 or -5, end at restoreHome like most numbered
                // cases.
                NavigationHelpers.restoreHome(this.$navigator);
                return Z7.A_2.a;
            }
        }
    }

    public final androidx.navigation.NavController $navigator;
    public final int label;
}
