/*
 * Coroutine body that asks the session source to check status only when a message source exists
 * and reports ready.
 */
package app.packages.ui2

import kotlinx.coroutines.CoroutineScope

class ReminderCheckCoroutine(
    private val v: PathViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = v.messageSource ?: return
        val ready = repository.isReady()
        if (ready) {
            v.sessionSource.checkStatus()
        }
    }
}
