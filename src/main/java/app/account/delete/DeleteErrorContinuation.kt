/*
 * Refreshes deps.d, marks notifications read, and sets deps.c.b to zero only on Success.
 */
package app.account.delete

import app.auth2.Success

internal suspend fun deleteError(deps: DeletionViewModelDeps) {
    deps.d.refresh()
    val h = deps.b.markNotificationsRead()
    if (h is Success) h.value.also { deps.c.b.value = 0 }
}
