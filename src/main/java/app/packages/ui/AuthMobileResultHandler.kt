/*
 * Routes emitted Gate results by kind. An empty result sets the dismissed flag, while upgrade and
 * exclusive gates are stored whole in their own Compose states for the UI to read. A dismiss
 * result triggers navigation, and toasts go to the result submitter with an "error" or "success"
 * level taken from isError.
 */
package app.packages.ui

import androidx.compose.runtime.MutableState
import app.flow.Gate
import app.flow.OpenPackageExclusiveGate
import app.flow.OpenUpgradeGate
import app.flow.Toast
import com.cyvonix.app.navigation.AuthMobileRoute
import a0.a
import f3.b
import kotlinx.coroutines.flow.FlowCollector

class AuthMobileResultHandler(
    private val navigator: f3.z_2,
    private val resultSubmitter: a0.l2_2,
    private val dismissedState: MutableState<Boolean>,
    private val successState: MutableState<OpenUpgradeGate?>,
    private val failureState: MutableState<OpenPackageExclusiveGate?>,
) : FlowCollector<Gate> {
    override suspend fun emit(result: Gate) {
        when (result) {
            Gate.Empty -> dismissedState.value = true

            is OpenUpgradeGate -> successState.value = result

            is OpenPackageExclusiveGate -> failureState.value =
                result

            // Passes navigator.b a builder that pops up to destination 0 inclusively, together
            // with AuthMobileRoute.
            OpenPackageExclusiveGate.Dismiss -> navigator.b(
                { popUpTo(0) { inclusive = true } },
                AuthMobileRoute
            )

            is Toast -> resultSubmitter.a(
                a0.j2_2(result.message, if (result.isError) "error" else "success")
            )
        }
    }
}
