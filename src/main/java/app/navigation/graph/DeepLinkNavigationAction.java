/*
 * One no-argument action class covers 29 numbered navigation steps on a NavController, and the
 * label given at construction selects the step each time invoke runs. Most steps push a route
 * singleton, some with a BackStackConfig, while others defer to NavigationHelpers to return home
 * or switch the top-level destination. Labels outside 0 to 28 have no case and fall through to the
 * SubscriptionRoute navigation after the switch.
 */
package app.navigation.graph;

import com.cyvonix.app.navigation.BotRoute;
import com.cyvonix.app.navigation.CbtRoute;
import com.cyvonix.app.navigation.HabitsRoute;
import com.cyvonix.app.navigation.JournalingRoute;
import com.cyvonix.app.navigation.NotificationsRoute;
import com.cyvonix.app.navigation.PackageCompanionChooseRoute;
import com.cyvonix.app.navigation.PackageCompanionRoute;
import com.cyvonix.app.navigation.PackageEmergencyRoute;
import com.cyvonix.app.navigation.PackageHabitsRoute;
import com.cyvonix.app.navigation.PackageIntakeRoute;
import com.cyvonix.app.navigation.PackageReminderRoute;
import com.cyvonix.app.navigation.ProfileRoute;
import com.cyvonix.app.navigation.ReportRoute;
import com.cyvonix.app.navigation.ScoringRoute;
import com.cyvonix.app.navigation.SubscriptionRoute;
import com.cyvonix.app.navigation.TestsArchiveRoute;
import com.cyvonix.app.navigation.TestsRoute;
import com.cyvonix.app.navigation.TherapistsRoute;
import com.cyvonix.app.navigation.VoiceHomeRoute;

import app.navigation.options.BackStackConfig;

public final class DeepLinkNavigationAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * Both values are stored once and invoke never changes them, so repeated calls repeat the same
     * navigation.
     */
    public DeepLinkNavigationAction(androidx.navigation.NavController navigator, int i) {
        this.label = i;
        this.$navigator = navigator;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Several labels share one behaviour, so a handler's meaning lives only in its number;
        // renumbering a case changes what every caller built with that label does.
        switch (this.label) {
            case 0: {
                // Labels 0, 5 and 12 push SubscriptionRoute with no options, the same as the
                // fallback for unknown labels.
                this.$navigator.navigate(SubscriptionRoute.INSTANCE);
                return Z7.A_2.a;
            }
            case 1: {
                // Labels 1, 3, 4, 6, 7, 10 and 28 all call restoreHome.
                NavigationHelpers.restoreHome(this.$navigator);
                return Z7.A_2.a;
            }
            case 2: {
                // TestsArchiveRoute is pushed plainly; only some of the routes below carry a
                // BackStackConfig.
                this.$navigator.navigate(TestsArchiveRoute.INSTANCE);
                return Z7.A_2.a;
            }
            case 3: {
                NavigationHelpers.restoreHome(this.$navigator);
                return Z7.A_2.a;
            }
            case 4: {
                NavigationHelpers.restoreHome(this.$navigator);
                return Z7.A_2.a;
            }
            case 5: {
                this.$navigator.navigate(SubscriptionRoute.INSTANCE);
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
                // Label 8 is the only case here that uses popToHome rather than restoreHome.
                NavigationHelpers.popToHome(this.$navigator);
                return Z7.A_2.a;
            }
            case 9: {
                // TherapistsRoute is pushed with BackStackConfig(19), and a fresh config object is
                // built on every call.
                this.$navigator.navigate(TherapistsRoute.INSTANCE, new BackStackConfig(19));
                return Z7.A_2.a;
            }
            case 10: {
                NavigationHelpers.restoreHome(this.$navigator);
                return Z7.A_2.a;
            }
            case 11: {
                // JournalingRoute and PackageCompanionChooseRoute are built with new instead of a
                // shared INSTANCE, so each call passes a fresh object.
                this.$navigator.navigate(new JournalingRoute());
                return Z7.A_2.a;
            }
            case 12: {
                this.$navigator.navigate(SubscriptionRoute.INSTANCE);
                return Z7.A_2.a;
            }
            case 13: {
                // Labels 13, 14 and 22 to 25 push route singletons with default options.
                this.$navigator.navigate(ScoringRoute.INSTANCE);
                return Z7.A_2.a;
            }
            case 14: {
                this.$navigator.navigate(HabitsRoute.INSTANCE);
                return Z7.A_2.a;
            }
            case 15: {
                this.$navigator.navigate(PackageIntakeRoute.INSTANCE, new BackStackConfig(23));
                return Z7.A_2.a;
            }
            case 16: {
                // Each route gets its own BackStackConfig number, and the numbers differ from
                // those in RouteNavigationAction: PackageReminderRoute gets 11 here but 14 there.
                this.$navigator.navigate(PackageReminderRoute.INSTANCE, new BackStackConfig(11));
                return Z7.A_2.a;
            }
            case 17: {
                this.$navigator.navigate(PackageCompanionRoute.INSTANCE, new BackStackConfig(2));
                return Z7.A_2.a;
            }
            case 18: {
                this.$navigator.navigate(new PackageCompanionChooseRoute(), new BackStackConfig(16));
                return Z7.A_2.a;
            }
            case 19: {
                this.$navigator.navigate(PackageEmergencyRoute.INSTANCE, new BackStackConfig(20));
                return Z7.A_2.a;
            }
            case 20: {
                // The bot with every default (default mask 7), whereas RouteNavigationAction opens its history.
                this.$navigator.navigate(new BotRoute("", "home", false));
                return Z7.A_2.a;
            }
            case 21: {
                this.$navigator.navigate(PackageHabitsRoute.INSTANCE, new BackStackConfig(28));
                return Z7.A_2.a;
            }
            case 22: {
                this.$navigator.navigate(TestsRoute.INSTANCE);
                return Z7.A_2.a;
            }
            case 23: {
                this.$navigator.navigate(CbtRoute.INSTANCE);
                return Z7.A_2.a;
            }
            case 24: {
                this.$navigator.navigate(ProfileRoute.INSTANCE);
                return Z7.A_2.a;
            }
            case 25: {
                this.$navigator.navigate(NotificationsRoute.INSTANCE);
                return Z7.A_2.a;
            }
            case 26: {
                // Label 26 alone routes VoiceHomeRoute through navigateTopLevel instead of a plain
                // navigate call.
                NavigationHelpers.navigateTopLevel(this.$navigator, VoiceHomeRoute.INSTANCE);
                return Z7.A_2.a;
            }
            case 27: {
                // ReportRoute with both defaults (tab 0, period 7).
                this.$navigator.navigate(new ReportRoute(0, 7));
                return Z7.A_2.a;
            }
            case 28: {
                NavigationHelpers.restoreHome(this.$navigator);
                return Z7.A_2.a;
            }
        }
        // Reached for any label the switch lacks, e.g. 29 or -1, which then behaves exactly like
        // labels 0, 5 and 12.
        this.$navigator.navigate(SubscriptionRoute.INSTANCE);
        return Z7.A_2.a;
    }

    public final androidx.navigation.NavController $navigator;
    public final int label;
}
