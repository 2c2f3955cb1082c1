/*
 * Turns a value emitted by a screen into a NavController navigation, and the kind chooses which
 * route is built from it. Kinds 0 to 7 take an id, score, flag, account destination, OTP data or
 * string and navigate. Any other kind is instead a NavOptionsBuilder block, which kind 4 passes
 * back into navigate for the home route. Other option blocks come from ConfigAction and m7.e_2
 * instances cast to receiver lambdas.
 */
package app.navigation.graph

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.PopUpToBuilder
import app.account.AccountDestination
import app.account.OtpArgs
import app.auth3.Email
import com.cyvonix.app.navigation.AuthVerifyRoute
import com.cyvonix.app.navigation.BotRoute
import com.cyvonix.app.navigation.ContentDetailRoute
import com.cyvonix.app.navigation.JournalingResultRoute
import com.cyvonix.app.navigation.HomeRoute
import com.cyvonix.app.navigation.navigateAccount
import com.cyvonix.app.navigation.PackageCompletionRoute
import com.cyvonix.app.navigation.PackageHabitsRoute
import com.cyvonix.app.navigation.TherapistDetailRoute

// Navigation callback; [kind] selects the destination.
internal class NavigateAction(
    private val navController: NavController,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // p1 is cast to the type each kind expects, so a mismatched value throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val therapistId = p1 as Int
                navController.navigate(TherapistDetailRoute(therapistId))
            }
            1 -> {
                val moodScore = p1 as Int
                navController.navigate(
                    JournalingResultRoute(moodScore, false),
                    (m7.e_2(17) as (NavOptionsBuilder.() -> Unit)),
                )
            }
            2 -> {
                val sessionId = p1 as Int
                navController.navigate(PackageCompletionRoute(sessionId))
            }
            3 ->
                navController.navigateAccount(p1 as AccountDestination)
            4 -> {
                val completed = p1 as Boolean
                // True goes to the habits screen and pops PackageReminderRoute inclusively through
                // ConfigAction(1).
                if (completed) {
                    navController.navigate(PackageHabitsRoute, (ConfigAction(1) as (NavOptionsBuilder.() -> Unit)))
                } else {
                    // Otherwise home, with the options of the last kind below.
                    navController.navigate(HomeRoute, (NavigateAction(navController, 8) as (NavOptionsBuilder.() -> Unit)))
                }
            }
            5 -> {
                val verified = p1 as OtpArgs
                val identifier = verified.valueSource
                // isEmail is true only when the identifier is an Email instance; any other
                // identifier sends false.
                val isEmail = identifier is Email
                navController.navigate(
                    AuthVerifyRoute(
                        value = identifier.value,
                        display = verified.display,
                        isEmail = isEmail,
                        isNameNull = verified.isNameNull,
                    )
                )
            }
            6 ->
                navController.navigate(BotRoute(p1 as String))
            7 ->
                navController.navigate(ContentDetailRoute(p1 as String, "favorites"))
            else -> {
                val options = p1 as NavOptionsBuilder
                // Pops to the graph's start destination but keeps it, because ConfigAction(13) is
                // non-inclusive. launchSingleTop then avoids stacking a second copy of home.
                options.popUpTo(
                    navController.graph.findStartDestination().id,
                    (ConfigAction(13) as (PopUpToBuilder.() -> Unit)),
                )
                options.launchSingleTop = true
            }
        }
    }
}
