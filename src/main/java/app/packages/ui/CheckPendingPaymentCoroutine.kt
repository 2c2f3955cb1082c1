package app.packages.ui

import app.auth2.Failure
import app.auth2.Success
import app.packages.data.PackageRepository
import app.packages.data.PendingPaymentStore
import kotlinx.coroutines.CoroutineScope

/**
 * Verifies a pending payment and forgets its id once the verification succeeded.
 */
internal class CheckPendingPaymentCoroutine(
    private val repository: PackageRepository,
    private val paymentId: String,
    private val paymentStore: PendingPaymentStore
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // On Failure the stored id is kept, so a later run verifies the same payment again.
        when (repository.verifyPayment(paymentId, true)) {
            is Success -> paymentStore.preferences.remove("packagePendingPaymentId")
            is Failure -> Unit
        }
    }
}
