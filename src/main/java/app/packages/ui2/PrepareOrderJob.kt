/*
 * Selects a companion through the session and clears submitting whatever the result. It emits
 * Continuation only when the selection succeeds.
 */
package app.packages.ui2

import app.auth2.Success
import kotlinx.coroutines.flow.update

internal suspend fun PackageDetailViewModel3.prepareOrder(companionId: Int) {
    val result = session.selectCompanion(companionId)
    mutableState.update { it.copy(submitting = false) }
    if (result is Success) {
        events.tryEmit(LoadPackagesEffect.Continuation)
    }
}
