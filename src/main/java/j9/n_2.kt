package j9

import androidx.navigation.NavController
import app.navigation.graph.popToRouteOrNavigate
import app.navigation.graph.restoreHome
import com.cyvonix.app.navigation.AuthEmailRoute
import com.cyvonix.app.navigation.AuthMobileRoute
import com.cyvonix.app.navigation.AuthVerifyRoute
import com.cyvonix.app.navigation.CbtSessionRoute
import com.cyvonix.app.navigation.CbtTrendRoute
import com.cyvonix.app.navigation.JournalingVoiceRoute
import com.cyvonix.app.navigation.JournalingWriteRoute
import com.cyvonix.app.navigation.PackageCompanionChooseRoute
import com.cyvonix.app.navigation.PackageCompanionRoute
import com.cyvonix.app.navigation.TestDetailRoute
import com.cyvonix.app.navigation.TestTakeRoute

/**
 * R8's group of the route tables' navigation callbacks that capture the nav controller and the route shown,
 * picked by [kind]: 10 takes the test, 12 goes back to the form the code was sent from, 14 opens the exercise's
 * trend, 15 starts the exercise, 16 goes on once a companion is chosen, 17 records the journal by voice instead.
 */
class n_2(private val kind: Int, private val navigator: NavController, private val route: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> navigator.navigate(TestTakeRoute((route as TestDetailRoute).slug))
            12 -> navigator.popToRouteOrNavigate(if ((route as AuthVerifyRoute).isEmail) AuthEmailRoute else AuthMobileRoute)
            14 -> navigator.navigate(CbtTrendRoute((route as CbtSessionRoute).exerciseId))
            15 -> navigator.navigate(CbtSessionRoute((route as CbtTrendRoute).exerciseId))
            // Chosen from the chat: back there; otherwise on to the companion.
            16 -> if ((route as PackageCompanionChooseRoute).fromChat) navigator.restoreHome() else navigator.navigate(PackageCompanionRoute)
            17 -> (route as JournalingWriteRoute).let { navigator.navigate(JournalingVoiceRoute(it.packageDayItem, it.prompt)) }
            else -> throw IllegalStateException("navigation kind $kind")
        }
    }
}
