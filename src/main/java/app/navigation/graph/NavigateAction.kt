package app.navigation.graph

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.account.AccountDestination
import app.auth.AuthVerifyArgs
import app.auth3.Email
import com.cyvonix.app.navigation.AuthVerifyRoute
import com.cyvonix.app.navigation.BotRoute
import com.cyvonix.app.navigation.ContentDetailRoute
import com.cyvonix.app.navigation.JournalingResultRoute
import com.cyvonix.app.navigation.NavigationRoutes
import com.cyvonix.app.navigation.PackageCompletionRoute
import com.cyvonix.app.navigation.PackageHabitsRoute
import com.cyvonix.app.navigation.TherapistDetailRoute

// Navigation callback; [kind] selects the destination.
internal class NavigateAction(
    private val navController: NavController,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Each kind casts p1 to its own payload type, so a wrong payload throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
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
                NavigationRoutes.navigateTo(navController, p1 as AccountDestination)
            4 -> {
                val completed = p1 as Boolean
                if (completed) {
                    // ConfigAction(1) pops the back stack up to and including PackageReminderRoute
                    // before showing the habits screen.
                    navController.navigate(PackageHabitsRoute, (ConfigAction(1) as (NavOptionsBuilder.() -> Unit)))
                } else {
                    NavigationHelpers.navigateFallback(navController)
                }
            }
            5 -> {
                val verified = p1 as AuthVerifyArgs
                val identifier = verified.identifier
                // The route carries only the identifier's string value, so its type travels as
                // this separate flag.
                val isEmail = identifier is Email
                navController.navigate(
                    AuthVerifyRoute(
                        identifier.value,
                        verified.purpose,
                        isEmail,
                        verified.isRegistration,
                    )
                )
            }
            6 ->
                navController.navigate(BotRoute(p1 as String))
            7 ->
                navController.navigate(ContentDetailRoute(p1 as String, "favorites"))
            else -> {
                // Here p1 is the options builder itself. ConfigAction(13) keeps the popUpTo target
                // (inclusive = false), and launchSingleTop prevents stacking a second copy of the
                // top destination.
                val options = p1 as NavOptionsBuilder
                options.popUpTo(
                    navController.b.i().b.a,
                    (ConfigAction(13) as (PopUpToBuilder.() -> Unit)),
                )
                options.launchSingleTop = true
            }
        }
    }
}
