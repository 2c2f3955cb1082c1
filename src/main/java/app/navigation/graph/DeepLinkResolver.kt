/*
 * Turns a deep link, given as a full URL or as a path starting with "/", into a route object for
 * the app's navigation, or null when nothing matches. resolve first tries three payment-return
 * paths and one shared-test path at the root of the URL path. Every other path must start with
 * "panel", and its next segments are matched branch by branch. Query parameters fill in tokens,
 * tabs and payment references where the route needs them. The object holds no state between calls
 * apart from the host values built once at load.
 */
package app.navigation.graph

import io.ktor.http.Url

import com.cyvonix.app.navigation.AboutUsRoute
import com.cyvonix.app.navigation.AdvisoryHistoryRoute
import com.cyvonix.app.navigation.BotRoute
import com.cyvonix.app.navigation.CbtHistoryDetailRoute
import com.cyvonix.app.navigation.CbtHistoryRoute
import com.cyvonix.app.navigation.CbtRoute
import com.cyvonix.app.navigation.CbtSessionRoute
import com.cyvonix.app.navigation.CbtTrendRoute
import com.cyvonix.app.navigation.ContactUsRoute
import com.cyvonix.app.navigation.ContentDetailRoute
import com.cyvonix.app.navigation.ContentsRoute
import com.cyvonix.app.navigation.FaqRoute
import com.cyvonix.app.navigation.FavoritesRoute
import com.cyvonix.app.navigation.HabitsRoute
import com.cyvonix.app.navigation.HomeRoute
import com.cyvonix.app.navigation.JournalingHistoryRoute
import com.cyvonix.app.navigation.JournalingResultRoute
import com.cyvonix.app.navigation.JournalingRoute
import com.cyvonix.app.navigation.JournalingTrendRoute
import com.cyvonix.app.navigation.JournalingVoiceRoute
import com.cyvonix.app.navigation.JournalingWriteRoute
import com.cyvonix.app.navigation.MyReservationsRoute
import com.cyvonix.app.navigation.NotificationsRoute
import com.cyvonix.app.navigation.PackageDetailRoute
import com.cyvonix.app.navigation.PackageVerifyRoute
import com.cyvonix.app.navigation.PackagesListRoute
import com.cyvonix.app.navigation.ProfileEditRoute
import com.cyvonix.app.navigation.ProfileRoute
import com.cyvonix.app.navigation.RegulationsRoute
import com.cyvonix.app.navigation.ReportBugRoute
import com.cyvonix.app.navigation.ReportRoute
import com.cyvonix.app.navigation.ReservationDetailRoute
import com.cyvonix.app.navigation.ReservationVerifyRoute
import com.cyvonix.app.navigation.ScoringRoute
import com.cyvonix.app.navigation.ScoringWeeklyReportRoute
import com.cyvonix.app.navigation.SharedReportsRoute
import com.cyvonix.app.navigation.SubscriptionRoute
import com.cyvonix.app.navigation.SubscriptionVerifyRoute
import com.cyvonix.app.navigation.TelegramRoute
import com.cyvonix.app.navigation.TestArchiveResultRoute
import com.cyvonix.app.navigation.TestDetailRoute
import com.cyvonix.app.navigation.TestSharedResultRoute
import com.cyvonix.app.navigation.TestTakeRoute
import com.cyvonix.app.navigation.TestsArchiveRoute
import com.cyvonix.app.navigation.TestsRoute
import com.cyvonix.app.navigation.TherapistDetailRoute
import com.cyvonix.app.navigation.TherapistsRoute
import com.cyvonix.app.navigation.VoiceCategoryRoute
import com.cyvonix.app.navigation.VoiceHomeRoute
import com.cyvonix.app.navigation.VoiceSessionDetailRoute

object DeepLinkResolver {
    val baseHost =
        runCatching {
            Url("https://mainsite.example").host.removePrefix("www.")
        }.getOrNull()
            ?.takeIf { it.isNotBlank() }
            ?: "mainsite.example"
    val hosts =
        setOf(
            "mainsite.example",
            "appsite.example",
            "pwa.appsite.example",
            "app.appsite.example",
        )
    /**
     * The set union drops duplicates, so this holds the four listed hosts plus baseHost only if it
     * differs from all of them.
     */
    val allowedHosts = hosts.plus(baseHost)

    /**
     * Returns a route object (either a singleton or a data instance) or null, so callers must
     * check the type; resolve does not compare the URL's host against the host sets.
     */
    fun resolve(raw: String): Any? {
        val normalized =
            when {
                raw.startsWith("/") -> "https://$baseHost$raw"
                else -> raw
            }
        // A string that cannot be parsed yields null instead of throwing.
        val uri = runCatching { Url(normalized) }.getOrNull() ?: return null

        // Blank segments from leading, trailing or doubled slashes are dropped, so "/panel//cbt/"
        // gives ["panel", "cbt"].
        val path = uri.segments.filter { it.isNotBlank() }
        // "/tests/result/abc" gives TestSharedResultRoute("abc"), but "/tests/result" with no
        // third segment gives null instead of falling through to other checks.
        if (path.size >= 2 &&
            path[0] == "tests" &&
            path[1] == "result"
        ) {
            val shareId = path.getOrNull(2) ?: return null
            return TestSharedResultRoute(shareToken = shareId)
        }
        if (path.take(2) == listOf("subscription", "verify")) {
            // The first parameter present in this order wins, and an empty string is passed when
            // none is present.
            val ref =
                uri.parameters["trackId"]
                    ?: uri.parameters["authority"]
                    ?: uri.parameters["Authority"]
                    ?: uri.parameters["token"]
                    ?: uri.parameters["payment_id"]
                    ?: ""
            // A missing, blank or "done" status becomes "OK", so status=done yields "OK", while
            // status=failed is kept as "failed".
            val status =
                (uri.parameters["status"] ?: uri.parameters["Status"])
                    ?.takeIf { it.isNotBlank() && it != "done" }
                    ?: "OK"

            return SubscriptionVerifyRoute(authority = ref, status = status)
        }
        if (path.take(2) == listOf("packages", "verify")) {
            // The order differs from the subscription case: lowercase "trackid" is also accepted,
            // and payment_id is checked before authority.
            val ref =
                uri.parameters["trackId"]
                    ?: uri.parameters["trackid"]
                    ?: uri.parameters["payment_id"]
                    ?: uri.parameters["authority"]
                    ?: uri.parameters["Authority"]
                    ?: uri.parameters["token"]
                    ?: ""
            return PackageVerifyRoute(paymentId = ref)
        }
        if (path.take(2) == listOf(
                "reservations",
                "verify",
            )
        ) {
            // Unlike the other verify branches, ref and status stay null when absent, and
            // payment_id is passed separately.
            val ref =
                uri.parameters["trackId"]
                    ?: uri.parameters["trackid"]
                    ?: uri.parameters["authority"]
                    ?: uri.parameters["Authority"]
            val status =
                uri.parameters["status"]
                    ?: uri.parameters["Status"]
            val paymentId = uri.parameters["payment_id"]
            return ReservationVerifyRoute(authority = ref, status = status, paymentId = paymentId)
        }
        // The verify and shared-result checks above run first, so only those root paths work
        // without the "panel" prefix.
        if (path.firstOrNull() != "panel") return null
        val panelPath = path.drop(1)
        // A bare "/panel" opens the home route.
        val head = panelPath.firstOrNull() ?: return HomeRoute

        return when (head) {
            "start" -> HomeRoute
            "home" -> HomeRoute
            "habits" -> HabitsRoute
            "bot" -> {
                val testResultToken = uri.parameters["test_result_token"]
                BotRoute(testResultToken = testResultToken ?: "")
            }

            "report" -> {
                // tab=weekly maps to 1, tab=habits to 2, and any other or missing value to 0; only
                // period=30 gives 30, and everything else gives 7.
                val tab =
                    when (uri.parameters["tab"]) {
                        "weekly" -> 1
                        "habits" -> 2
                        else -> 0
                    }
                val period =
                    when (uri.parameters["period"]) {
                        "30" -> 30
                        else -> 7
                    }
                ReportRoute(initialTab = tab, initialPeriod = period)
            }

            "cbt" -> {
                // These returns leave resolve directly. For example, "cbt/history/12" gives
                // CbtHistoryDetailRoute(12), "cbt/trend/x" falls back to CbtRoute, "cbt/5" gives
                // CbtSessionRoute(5), and "cbt/foo" gives CbtRoute.
                if (panelPath.getOrNull(1) == null) return CbtRoute
                if (panelPath.getOrNull(1) == "history") {
                    val id = panelPath.getOrNull(2)?.toIntOrNull()
                    return if (id != null) {
                        CbtHistoryDetailRoute(sessionId = id.toInt())
                    } else {
                        CbtHistoryRoute
                    }
                }
                if (panelPath.getOrNull(1) == "trend") {
                    val id = panelPath.getOrNull(2)?.toIntOrNull()
                    return if (id != null) {
                        CbtTrendRoute(exerciseId = id.toInt())
                    } else {
                        CbtRoute
                    }
                }
                // cbt/{id}
                val id = panelPath.getOrNull(1)?.toIntOrNull()
                return if (id != null) {
                    CbtSessionRoute(exerciseId = id.toInt())
                } else {
                    CbtRoute
                }
            }

            "journaling" -> {
                // The history detail takes its id from the path, but "result" takes it from the
                // "id" query parameter.
                when (panelPath.getOrNull(1)) {
                    "history" -> {
                        val id = panelPath.getOrNull(2)?.toIntOrNull()
                        if (id != null) JournalingResultRoute(analysisId = id.toInt(), fromHistory = true)
                        else JournalingHistoryRoute
                    }
                    "result" -> {
                        val id = uri.parameters["id"]
                        // A present but non-numeric id returns JournalingRoute() from resolve
                        // itself.
                        if (id != null) JournalingResultRoute(analysisId = id.toIntOrNull() ?: return JournalingRoute(), fromHistory = false)
                        else JournalingRoute()
                    }
                    "trend" -> JournalingTrendRoute
                    "write" -> JournalingWriteRoute(0, "")
                    "voice" -> JournalingVoiceRoute(0, "")
                    else -> JournalingRoute()
                }
            }

            "advisory" ->
                when (panelPath.getOrNull(1)) {
                    // Under "history", "bot" gives a BotRoute built with its defaults, and
                    // "voice/{n}" opens a session only when n is an integer.
                    null -> VoiceHomeRoute.INSTANCE
                    "history" ->
                        when (panelPath.getOrNull(2)) {
                            "bot" -> BotRoute()
                            "voice" -> {
                                val id = panelPath.getOrNull(3)?.toIntOrNull()
                                if (id != null) VoiceSessionDetailRoute(id.toInt(), "")
                                else AdvisoryHistoryRoute
                            }
                            else -> AdvisoryHistoryRoute
                        }
                    "category" -> {
                        val id = panelPath.getOrNull(2)?.toIntOrNull()
                        if (id != null) VoiceCategoryRoute(categoryId = id.toInt(), title = "")
                        else VoiceHomeRoute.INSTANCE
                    }
                    else -> VoiceHomeRoute.INSTANCE
                }

            "tests" -> {
                // "archive" is checked before the take check, so it is never treated as a slug;
                // the archive result id is passed as a raw string without integer parsing.
                val slug = panelPath.getOrNull(1) ?: return TestsRoute.INSTANCE

                if (slug == "archive") {
                    val id = panelPath.getOrNull(2)
                    return if (id != null) {
                        TestArchiveResultRoute(id)
                    } else {
                        TestsArchiveRoute.INSTANCE
                    }
                }

                // "tests/abc/take" gives TestTakeRoute("abc"), while any other third segment, or
                // none, gives TestDetailRoute("abc").
                if (panelPath.getOrNull(2) == "take") {
                    return TestTakeRoute(slug = slug)
                }

                TestDetailRoute(slug = slug)
            }

            "therapists" -> {
                val id = panelPath.getOrNull(1)?.toIntOrNull()
                if (id != null) TherapistDetailRoute(id.toInt()) else TherapistsRoute.INSTANCE
            }

            "contents" -> {
                // With two segments after "contents", the second is used as the detail slug and
                // the first is ignored; a single non-numeric segment falls back to fileType -1,
                // like "all".
                val first = panelPath.getOrNull(1)
                if (first == null || first == "all") {
                    ContentsRoute(fileType = -1)
                } else {
                    val second = panelPath.getOrNull(2)
                    if (second != null) {
                        ContentDetailRoute(slug = second, source = "deep_link")
                    } else {
                        val categoryId = first.toIntOrNull() ?: -1
                        ContentsRoute(fileType = categoryId)
                    }
                }
            }

            "profile" -> {
                // An unrecognised profile segment makes resolve return null rather than the
                // profile screen.
                val profilePath = panelPath.drop(1)
                when (profilePath.firstOrNull()) {
                    null -> ProfileRoute.INSTANCE
                    "faq" -> FaqRoute
                    "contact-us" -> ContactUsRoute
                    "about-us" -> AboutUsRoute
                    "me" -> ProfileEditRoute.INSTANCE
                    "regulations" -> RegulationsRoute.INSTANCE
                    "favorites" -> FavoritesRoute
                    "reserves" -> {
                        // "reserves/7" opens reservation 7, while a missing or non-numeric id
                        // shows the list.
                        val idStr = profilePath.getOrNull(1)
                        val id = idStr?.let { s -> s.toIntOrNull() }
                        if (id != null) ReservationDetailRoute(reservationId = id)
                        else MyReservationsRoute
                    }
                    "notifications" -> NotificationsRoute
                    "telegram" -> TelegramRoute.INSTANCE
                    "packages" -> {
                        // A "verify" segment is excluded, so "profile/packages/verify" shows the
                        // list rather than a package named "verify".
                        val packageSlug = profilePath.getOrNull(1)?.takeIf { it != "verify" }
                        if (packageSlug != null) PackageDetailRoute(slug = packageSlug) else PackagesListRoute
                    }
                    "subscription" -> SubscriptionRoute.INSTANCE
                    "shared-reports" -> SharedReportsRoute.INSTANCE
                    "scoring" -> {
                        if (profilePath.getOrNull(1) == "weekly-report") ScoringWeeklyReportRoute.INSTANCE else ScoringRoute.INSTANCE
                    }
                    "report-bug" -> ReportBugRoute.INSTANCE // panel/profile/report-bug
                    else -> null
                }
            }

            else -> null
        }
    }
}
