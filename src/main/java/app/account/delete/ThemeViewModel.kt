package app.account.delete

import androidx.lifecycle.ViewModel

/**
 * The view model AwaitReadyCoroutine reaches its monitor through. Nothing in the code builds one yet; it holds only
 * what its callers use.
 */
class ThemeViewModel(val themeMonitor: ThemeMonitor) : ViewModel()

/** What the view model waits on: [awaitReady] returns once the monitored work is ready. */
fun interface ThemeMonitor {
    suspend fun awaitReady()
}
