package f3

import androidx.navigation.NavController
import app.navigation.graph.restoreHome
import app.navigation.options.BackStackConfig
import com.cyvonix.app.navigation.AboutUsRoute
import com.cyvonix.app.navigation.AuthMobileRoute
import com.cyvonix.app.navigation.ContactUsRoute
import com.cyvonix.app.navigation.FavoritesRoute
import com.cyvonix.app.navigation.JournalingRoute
import com.cyvonix.app.navigation.JournalingTrendRoute
import com.cyvonix.app.navigation.MyReservationsRoute
import com.cyvonix.app.navigation.NotificationsRoute
import com.cyvonix.app.navigation.PackagesListRoute
import com.cyvonix.app.navigation.ProfileEditRoute
import com.cyvonix.app.navigation.RegulationsRoute
import com.cyvonix.app.navigation.ReportBugRoute
import com.cyvonix.app.navigation.ScoringRoute
import com.cyvonix.app.navigation.ScoringWeeklyReportRoute
import com.cyvonix.app.navigation.SharedReportsRoute
import com.cyvonix.app.navigation.SubscriptionRoute
import com.cyvonix.app.navigation.TelegramRoute

/**
 * R8's group of the route tables' navigation callbacks that capture only the nav controller, picked by [kind]:
 * 2..16 the profile menu (ProfileNav, in its order: edit, regulations, about, telegram, logged out, back,
 * notifications, favorites, reservations, shared reports, subscription, packages, scoring, contact, bug report),
 * 20..22 the journal trend (write, subscribe, back), 23/24 the scoring screen (back, weekly report), 26..28 the
 * journal analysis (back, trend, subscribe); the other kinds are a screen's back.
 */
class l_2(private val navigator: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> navigator.navigate(ProfileEditRoute.INSTANCE)
            3 -> navigator.navigate(RegulationsRoute.INSTANCE)
            4 -> navigator.navigate(AboutUsRoute)
            5 -> navigator.navigate(TelegramRoute.INSTANCE)
            // Logged out: the sign-in replaces the whole back stack.
            6 -> navigator.b(BackStackConfig(26), AuthMobileRoute)
            8 -> navigator.navigate(NotificationsRoute)
            9 -> navigator.navigate(FavoritesRoute)
            10 -> navigator.navigate(MyReservationsRoute)
            11 -> navigator.navigate(SharedReportsRoute.INSTANCE)
            12 -> navigator.navigate(SubscriptionRoute.INSTANCE)
            13 -> navigator.navigate(PackagesListRoute)
            14 -> navigator.navigate(ScoringRoute.INSTANCE)
            15 -> navigator.navigate(ContactUsRoute)
            16 -> navigator.navigate(ReportBugRoute.INSTANCE)
            20 -> navigator.navigate(JournalingRoute())
            21, 28 -> navigator.navigate(SubscriptionRoute.INSTANCE)
            24 -> navigator.navigate(ScoringWeeklyReportRoute.INSTANCE)
            27 -> navigator.navigate(JournalingTrendRoute)
            else -> navigator.restoreHome()
        }
    }
}
