package startup

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import app.subscription.service.ShowScreenContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * The splash screen's view model: [destination] is where the app goes from the splash, null until the
 * start rule has decided it.
 */
class StartupViewModel : ViewModel() {
    val destination = MutableStateFlow<Any?>(null)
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
