/*
 * Calls verifyCode with the payment id and true, and removes the packagePendingPaymentId setting
 * only on Success. After a Failure the stored id stays in place.
 */
package app.packages.ui

import app.auth2.Failure
import app.auth2.Success
import app.emergency.visit.PackageViewModel as PackageRepository
import app.emergency.visit.PackagePreferences
import kotlinx.coroutines.CoroutineScope

/**
 * Verifies a pending payment and forgets its id once the verification succeeded.
 */
internal class CheckPendingPaymentCoroutine(
    private val repository: PackageRepository,
    private val paymentId: String,
    private val paymentStore: PackagePreferences
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (repository.verifyCode(paymentId, true)) {
            is Success -> paymentStore.settings.remove2("packagePendingPaymentId")
            is Failure -> Unit
        }
    }
}
