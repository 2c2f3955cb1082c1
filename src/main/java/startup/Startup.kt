package startup

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.Success
import app.session.Session
import app.user.remote.Monitor
import authflow.AuthChangePasswordDestination
import authflow.AuthMobileDestination
import authflow.AuthRegisterDestination
import authflow.CancelContinuation
import authflow.StartDestination
import app.subscription.service.ShowScreenContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The splash screen's view model: [destination] is where the app goes from the splash, null until the
 * start rule has decided it. Without a stored session that is the sign-in; with one, the user is
 * loaded (user/me/) and an organisation account that must change its password goes to the password
 * change, a user without a first name to the registration, everyone else to the start. When the user
 * can't be loaded, a session the refresh ended goes to the sign-in and any other to the start.
 */
class StartupViewModel(private val session: Session, private val monitor: Monitor) : ViewModel() {
    val destination = MutableStateFlow<Any?>(null)

    init {
        viewModelScope.launch { destination.value = decide() }
    }

    private suspend fun decide(): CancelContinuation {
        val tokens = session.storage.preferences
        if (tokens.getString("accessToken", null) == null) return AuthMobileDestination
        val user = (monitor.refresh() as? Success)?.data
            ?: return if (tokens.getString("accessToken", null) == null) AuthMobileDestination else StartDestination
        return when {
            user.mustChangePassword -> AuthChangePasswordDestination
            user.firstName.isNullOrBlank() -> AuthRegisterDestination
            else -> StartDestination
        }
    }
}

/** The splash screen's effect: hands the first decided destination to [onDestination]. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun StartupDestinationEffect(
    viewModel: StartupViewModel,
    onDestination: (Any?) -> Unit,
    unused: Any?,
): suspend CoroutineScope.() -> Unit = {
    onDestination(viewModel.destination.filterNotNull().first())
}

/** Recomposes [ShowScreenContent] with the arguments of the call that registered it ([kind] 0). */
class StartupScreenRestart(
    private val changed: Int,
    private val kind: Int,
    private val onDestination: (Any?) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ShowScreenContent(onDestination, composer, d0.q_2.I(changed or 1))
    }
}
