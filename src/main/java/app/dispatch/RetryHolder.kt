package app.dispatch

import app.auth2.ApiError
import app.auth2.RateLimited
import app.bot.chat.AwaitRefreshJob
import app.bot.chat.durationUntil
import app.user.remote.Monitor
import com.cyvonix.app.features.user.data.dto.UserMeDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The bot chat's message limit: a 402 answer (RateLimited) holds sending until its reset time has
 * passed or the user's subscription turns active. [state] holds the reset time while the limit
 * holds (blank when the answer named none), null otherwise.
 */
class RetryHolder(private val scope: CoroutineScope, val monitor: Monitor) {
    val mutableState = MutableStateFlow<String?>(null)
    val state: StateFlow<String?> = mutableState
    private var waitJob: Job? = null

    /** True when [error] is the limit, which this holder then keeps until it resets. */
    fun handleError(error: ApiError): Boolean {
        if (error !is RateLimited) return false
        mutableState.value = error.resetAt.orEmpty()
        waitJob?.cancel()
        val wait = durationUntil(error.resetAt)
        if (wait != null) waitJob = scope.launch { AwaitRefreshJob(wait, this@RetryHolder).run() }
        return true
    }

    /** A subscriber is not held by the free limit. */
    fun onConnectionChanged(user: UserMeDto?) {
        if (user?.subscription?.isActive == true) reset()
    }

    fun reset() {
        waitJob?.cancel()
        mutableState.value = null
    }
}
