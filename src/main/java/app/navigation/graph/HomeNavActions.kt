package app.navigation.graph

import androidx.navigation.NavController
import com.cyvonix.app.features.packages.data.dto.PackageSummaryDto
import com.cyvonix.app.navigation.JournalingRoute
import com.cyvonix.app.navigation.PackageDetailRoute

/** The home screen's plain callbacks: DeepLinkNavigationAction's kinds (11 journaling ... 27 report). */
internal typealias HomeAction = DeepLinkNavigationAction

/** Back, home and retry callbacks (0 back, 19 home, 20 home then the package list): RouteNavigationAction's kinds. */
internal typealias NavAction = RouteNavigationAction

/**
 * The home screen's one-argument callbacks. Kinds 14, 15, 16, 18 and 19 are NavigationCallback's;
 * 17 opens the detail of the recommended package the screen hands over whole.
 */
internal class HomeArgAction(
    private val navController: NavController,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (kind) {
            17 -> navController.navigate(PackageDetailRoute(slug = (target as PackageSummaryDto).slug))
            else -> NavigationCallback(navController, kind).invoke(target)
        }
    }
}

/**
 * The home screen's two-argument callback (kind 1): a package day's journaling item, its id as
 * text and its prompt, opens the journal for that item.
 */
internal class HomePairAction(
    private val navController: NavController,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        navController.navigate(JournalingRoute(packageDayItem = (first as String).toInt(), prompt = (second as String?) ?: ""))
    }
}
