/*
 * Revokes report sharing at a position and refreshes the owner only on success. Failures are
 * ignored.
 */
package app.booking.ui

import app.auth2.Failure
import app.auth2.Success

suspend fun recordDeleteCoroutine(owner: ReportSharingViewModel, position: Int) {
    when (owner.repository.revokeReportSharing(position)) {
        is Success -> owner.refresh()
        is Failure -> Unit
    }
}
