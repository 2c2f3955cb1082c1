package testing

import android.os.Looper
import kotlinx.coroutines.flow.StateFlow
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper (where view models work) until [flow] holds a value that satisfies [done],
 * and returns it; fails after [timeoutMs].
 */
fun <T> awaitState(flow: StateFlow<T>, timeoutMs: Long = 10_000, done: (T) -> Boolean): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        val value = flow.value
        if (done(value)) return value
        check(System.currentTimeMillis() < end) { "state not reached in $timeoutMs ms: $value" }
        Thread.sleep(10)
    }
}
