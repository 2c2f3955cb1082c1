/*
 * Rejects a sharing consent by token and refreshes the owner only on success. Failures change
 * nothing.
 */
package app.booking.ui

import app.auth2.Failure
import app.auth2.Success

suspend fun recordRevokeCoroutine(owner: ReportSharingViewModel, token: String) {
    when (owner.repository.rejectSharingConsent(token)) {
        is Success -> owner.refresh()
        is Failure -> Unit
    }
}
