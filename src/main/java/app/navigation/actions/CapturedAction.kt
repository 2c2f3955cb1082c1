package app.navigation.actions

import androidx.navigation.NavController
import app.navigation.graph.popToHome
import app.navigation.graph.restoreHome
import com.cyvonix.app.navigation.PackageCompletionRoute

/**
 * The completion route's callback that captures the route shown with the nav controller, picked by [kind]:
 * 11 closes the completion: one opened for a user package (from the history or its path) goes back there,
 * the running package's own completion (id 0) goes home.
 */
class CapturedAction(private val kind: Int, private val route: Any, private val navController: NavController) : () -> Unit {
    override fun invoke() {
        when (kind) {
            11 -> if ((route as PackageCompletionRoute).userPackageId > 0) navController.restoreHome() else navController.popToHome()
            else -> throw IllegalStateException("navigation kind $kind")
        }
    }
}
