/*
 * Turns a single untyped argument into navigation on navigator, with the constructor's kind
 * choosing the cast and the destination. Most kinds build one route and pass it to z_2.c. Kinds 0,
 * 2 and 25 instead call navigator.b with a NavOptionsAction first. Kind 6 delegates to
 * navigateAccount, kind 7 goes through NavigationHelpers, and kind 5 may use NavigationHelpers or
 * navigate nowhere. Several kinds are interchangeable: 17, 22, 24 and 27 all open
 * PackageDetailRoute; 16 and 20 open PackageCompletionRoute; 13 and 19 open TestDetailRoute; 15
 * and 26 open CbtSessionRoute.
 */
package app.navigation.graph

import app.account.AccountDestination
import app.account.OtpArgs
import app.auth3.Email
import app.scoring.remote.ScoringTarget
import authflow.AuthChangePasswordDestination
import authflow.AuthMobileDestination
import authflow.AuthRegisterDestination
import authflow.CancelContinuation
import authflow.StartDestination
import f3.b
import f3.z_2
import navoptions.NavOptionsAction
import com.cyvonix.app.features.packages.data.dto.EmergencyAppLinkDto
import com.cyvonix.app.navigation.AuthChangePasswordRoute
import com.cyvonix.app.navigation.AuthMobileRoute
import com.cyvonix.app.navigation.AuthRegisterRoute
import com.cyvonix.app.navigation.AuthVerifyRoute
import com.cyvonix.app.navigation.BotRoute
import com.cyvonix.app.navigation.CbtHistoryDetailRoute
import com.cyvonix.app.navigation.CbtRoute
import com.cyvonix.app.navigation.CbtSessionRoute
import com.cyvonix.app.navigation.CbtTrendRoute
import com.cyvonix.app.navigation.ContentDetailRoute
import com.cyvonix.app.navigation.ContentsRoute
import com.cyvonix.app.navigation.HabitsRoute
import com.cyvonix.app.navigation.HomeRoute
import com.cyvonix.app.navigation.JournalingResultRoute
import com.cyvonix.app.navigation.JournalingRoute
import com.cyvonix.app.navigation.MyReservationsRoute
import com.cyvonix.app.navigation.PackageCompanionRoute
import com.cyvonix.app.navigation.PackageCompletionRoute
import com.cyvonix.app.navigation.PackageDetailRoute
import com.cyvonix.app.navigation.PackageEmergencyCompanionRoute
import com.cyvonix.app.navigation.PackagePathHistoryRoute
import com.cyvonix.app.navigation.ReportRoute
import com.cyvonix.app.navigation.ReservationDetailRoute
import com.cyvonix.app.navigation.StartRoute
import com.cyvonix.app.navigation.TestArchiveResultRoute
import com.cyvonix.app.navigation.TestDetailRoute
import com.cyvonix.app.navigation.TestsRoute
import com.cyvonix.app.navigation.TherapistsRoute
import com.cyvonix.app.navigation.navigateAccount
import f3.c

/**
 * Navigation callback taking one argument; [kind] selects the destination it navigates to.
 */
class NavigationCallback(
    val navigator: z_2,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * The argument is cast per kind without checks, so passing the wrong type for a kind throws.
     */
    override fun invoke(target: Any?) {
        when (this.kind) {
            0 -> {
                val backTarget = target as CancelContinuation
                // This when has no else branch yet is used as a value, so it must cover every
                // CancelContinuation case. A new case will not compile here until it is mapped to
                // a route.
                val route: Any = when (backTarget) {
                    AuthMobileDestination -> AuthMobileRoute
                    AuthRegisterDestination -> AuthRegisterRoute
                    AuthChangePasswordDestination -> AuthChangePasswordRoute
                    StartDestination -> StartRoute.INSTANCE
                }
                // This goes through b with NavOptionsAction(18) rather than through c like most
                // kinds.
                this.navigator.b(NavOptionsAction(18), route)
            }
            1 -> {
                // Because the mapping uses the ordinal, reordering or inserting ScoringTarget
                // constants silently shifts every later destination. A constant with ordinal 10 or
                // more throws NoWhenBranchMatchedException.
                val scoringTarget = target as ScoringTarget
                // Destinations are matched by their declaration order.
                val route: Any = when (scoringTarget.ordinal) {
                    0 -> JournalingRoute()
                    1 -> CbtRoute
                    // fileType -1 is the same value kind 5 uses for "contents". Ordinals 3 and 4
                    // differ from it only by fileType, 1 and 0.
                    2 -> ContentsRoute(fileType = -1)
                    3 -> ContentsRoute(fileType = 1)
                    4 -> ContentsRoute(fileType = 0)
                    5 -> HabitsRoute
                    6 -> ReportRoute(0)
                    7 -> TestsRoute.INSTANCE
                    8 -> BotRoute()
                    9 -> TherapistsRoute.INSTANCE
                    else -> throw NoWhenBranchMatchedException()
                }
                z_2.c(this.navigator, route)
            }
            2 -> {
                val canRegister = target as Boolean
                // Both outcomes share NavOptionsAction(10). True leads to registration and false
                // to the start screen.
                val route: Any = if (canRegister) AuthRegisterRoute else StartRoute.INSTANCE
                this.navigator.b(NavOptionsAction(10), route)
            }
            3 -> {
                val companionKey = target as Int?
                val route: Any = if (companionKey != null) {
                    PackageEmergencyCompanionRoute(companionKey)
                } else {
                    PackageCompanionRoute
                }
                z_2.c(this.navigator, route)
            }
            4 -> {
                val contentSlug = target as String
                z_2.c(this.navigator, ContentDetailRoute(slug = contentSlug, source = "other"))
            }
            5 -> {
                val link = target as EmergencyAppLinkDto
                // Link types not listed fall to Unit and navigate nowhere. "cbt_exercise" with a
                // null exerciseId also does nothing, and "course_path" pops to home rather than
                // pushing a route.
                when (link.type) {
                    "cbt" -> z_2.c(this.navigator, CbtRoute)
                    "cbt_exercise" -> link.exerciseId?.let { exerciseId ->
                        z_2.c(this.navigator, CbtSessionRoute(exerciseId = exerciseId))
                    }
                    "journaling" -> z_2.c(this.navigator, JournalingRoute())
                    "course_path" -> NavigationHelpers.popToHome(this.navigator)
                    "habits" -> z_2.c(this.navigator, HabitsRoute)
                    "contents" -> z_2.c(this.navigator, ContentsRoute(fileType = -1))
                    else -> Unit
                }
            }
            6 -> {
                val accountDestination = target as AccountDestination
                this.navigator.navigateAccount(accountDestination)
            }
            7 -> {
                val reservationId = target as Int?
                if (reservationId == null) {
                    // With no id, the helper gets HomeRoute and MyReservationsRoute. With id 7,
                    // ReservationDetailRoute(7) is passed as a third route after them.
                    NavigationHelpers.navigateWithBackStack(this.navigator, HomeRoute, MyReservationsRoute)
                } else {
                    NavigationHelpers.navigateWithBackStack(
                        this.navigator,
                        HomeRoute,
                        MyReservationsRoute,
                        ReservationDetailRoute(reservationId = reservationId),
                    )
                }
            }
            8 -> {
                val shareId = target as String
                z_2.c(this.navigator, TestArchiveResultRoute(shareId = shareId))
            }
            9 -> {
                val journalId = target as Int
                // Passes fromHistory = true through c. Kind 25 opens the same route with fromHistory =
                // false through b with options.
                z_2.c(this.navigator, JournalingResultRoute(analysisId = journalId, fromHistory = true))
            }
            10 -> {
                val cbtSessionId = target as Int
                z_2.c(this.navigator, CbtHistoryDetailRoute(sessionId = cbtSessionId))
            }
            11 -> {
                val reservationId = target as Int
                // Unlike kind 7, this passes only the detail route, with no HomeRoute or
                // MyReservationsRoute before it.
                z_2.c(this.navigator, ReservationDetailRoute(reservationId = reservationId))
            }
            12 -> {
                val exerciseId = target as Int
                z_2.c(this.navigator, CbtTrendRoute(exerciseId = exerciseId))
            }
            13 -> {
                val testSlug = target as String
                z_2.c(this.navigator, TestDetailRoute(slug = testSlug))
            }
            14 -> {
                val contentSlug = target as String
                z_2.c(this.navigator, ContentDetailRoute(slug = contentSlug, source = "today_step"))
            }
            15 -> {
                val cbtSessionId = target as Int
                // The value goes in as exerciseId whatever its local name says, which makes this
                // branch identical to kind 26.
                z_2.c(this.navigator, CbtSessionRoute(exerciseId = cbtSessionId))
            }
            16 -> {
                val visitId = target as Int
                // The value is passed as userPackageId; kind 20 builds the same route.
                z_2.c(this.navigator, PackageCompletionRoute(userPackageId = visitId))
            }
            17 -> {
                val slug = target as String
                z_2.c(this.navigator, PackageDetailRoute(slug = slug))
            }
            18 -> {
                val podcast = target as Int
                // The Int is passed on unchanged, so for example 0 yields the same route as
                // scoring ordinal 4 in kind 1.
                z_2.c(this.navigator, ContentsRoute(fileType = podcast))
            }
            19 -> {
                val slug = target as String
                z_2.c(this.navigator, TestDetailRoute(slug = slug))
            }
            20 -> {
                val visitId = target as Int
                z_2.c(this.navigator, PackageCompletionRoute(userPackageId = visitId))
            }
            21 -> {
                val visitId = target as Int
                z_2.c(this.navigator, PackagePathHistoryRoute(userPackageId = visitId))
            }
            22 -> {
                val slug = target as String
                z_2.c(this.navigator, PackageDetailRoute(slug = slug))
            }
            23 -> {
                val token = target as String
                // The token fills BotRoute's first parameter, whereas kind 1 builds BotRoute with
                // its defaults.
                z_2.c(this.navigator, BotRoute(token))
            }
            24 -> {
                val slug = target as String
                z_2.c(this.navigator, PackageDetailRoute(slug = slug))
            }
            25 -> {
                val journalId = target as Int
                // NavOptionsAction(24) comes first here, unlike kind 9, which reaches the same
                // route type through c.
                this.navigator.b(
                    NavOptionsAction(24),
                    JournalingResultRoute(analysisId = journalId, fromHistory = false),
                )
            }
            26 -> {
                val exerciseId = target as Int
                z_2.c(this.navigator, CbtSessionRoute(exerciseId = exerciseId))
            }
            27 -> {
                val slug = target as String
                z_2.c(this.navigator, PackageDetailRoute(slug = slug))
            }
            28 -> {
                val verifyArgs = target as OtpArgs
                // isEmail is true only when valueSource is an Email instance. Any other source
                // sends false, with its value still passed as value.
                z_2.c(
                    this.navigator,
                    AuthVerifyRoute(
                        value = verifyArgs.valueSource.value,
                        display = verifyArgs.display,
                        isEmail = verifyArgs.valueSource is Email,
                        isNameNull = verifyArgs.isNameNull,
                    ),
                )
            }
            else -> {
                // Every kind outside 0 to 28 lands here and opens content detail tagged
                // "floating_player".
                val contentSlug = target as String
                z_2.c(this.navigator, ContentDetailRoute(slug = contentSlug, source = "floating_player"))
            }
        }
    }
}
