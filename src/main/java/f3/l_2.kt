package f3

import androidx.navigation.NavController
import app.audio.ShareLauncher
import app.audio.UrlOpener
import app.navigation.graph.restoreHome
import app.navigation.options.BackStackConfig
import com.cyvonix.app.navigation.AboutUsRoute
import com.cyvonix.app.navigation.AuthChangePasswordRoute
import com.cyvonix.app.navigation.AuthMobileRoute
import com.cyvonix.app.navigation.ContactUsRoute
import com.cyvonix.app.navigation.FaqRoute
import com.cyvonix.app.navigation.JournalingRoute
import com.cyvonix.app.navigation.JournalingTrendRoute
import com.cyvonix.app.navigation.LanguageRoute
import com.cyvonix.app.navigation.NotificationsRoute
import com.cyvonix.app.navigation.ProfileEditRoute
import com.cyvonix.app.navigation.RegulationsRoute
import com.cyvonix.app.navigation.ReportBugRoute
import com.cyvonix.app.navigation.ScoringWeeklyReportRoute
import com.cyvonix.app.navigation.SubscriptionRoute
import com.cyvonix.app.navigation.ThemeRoute
import prompts.PromptManager

/**
 * R8's group of the route tables' navigation callbacks that capture only the nav controller, picked by [kind]:
 * 2..16 the settings' entries (SettingsActions, in NavRouteContent kind 9's order: profile 2, password 8, language 9,
 * notifications 10, theme 11, privacy 12, terms 13, about 14, support 15, FAQ 16, contact 3, rate 4, share 5,
 * log-out 6, account deletion 7), 20..22 the journal trend (write, subscribe, back), 23/24 the scoring screen (back,
 * weekly report), 26..28 the journal analysis (back, trend, subscribe); the other kinds are a screen's back.
 */
class l_2(private val navigator: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The account screen holds the name and the account's deletion.
            2, 7 -> navigator.navigate(ProfileEditRoute.INSTANCE)
            3 -> navigator.navigate(ContactUsRoute)
            // Rating and sharing use the app's page in the store.
            4 -> UrlOpener(navigator.context).openUrl(PromptManager.STORE_URL)
            5 -> ShareLauncher(navigator.context).share("", PromptManager.STORE_URL)
            // Logged out: the sign-in replaces the whole back stack.
            6 -> navigator.b(BackStackConfig(26), AuthMobileRoute)
            8 -> navigator.navigate(AuthChangePasswordRoute)
            9 -> navigator.navigate(LanguageRoute)
            10 -> navigator.navigate(NotificationsRoute)
            11 -> navigator.navigate(ThemeRoute)
            // The regulations hold the privacy policy and the terms.
            12, 13 -> navigator.navigate(RegulationsRoute.INSTANCE)
            14 -> navigator.navigate(AboutUsRoute)
            // Support is the problem report.
            15 -> navigator.navigate(ReportBugRoute.INSTANCE)
            16 -> navigator.navigate(FaqRoute)
            20 -> navigator.navigate(JournalingRoute())
            21, 28 -> navigator.navigate(SubscriptionRoute.INSTANCE)
            24 -> navigator.navigate(ScoringWeeklyReportRoute.INSTANCE)
            27 -> navigator.navigate(JournalingTrendRoute)
            else -> navigator.restoreHome()
        }
    }
}
