/*
 * Coroutine body that collects the session source's package flow with a collector built from code
 * 4 and the view model; it ends only by cancellation or exception.
 */
package app.packages.ui2

import app.common.ViewModelFlowCollector
import kotlinx.coroutines.CoroutineScope

class ScheduleReminderCoroutine(
    private val v: PathViewModel
) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        val state = v.sessionSource.packageFlow
        state.collect(ViewModelFlowCollector(4, v))
    }
}
