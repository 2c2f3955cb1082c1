package app.ui2

import app.auth2.ApiResult
import app.auth2.EmptyResult
import com.cyvonix.app.features.packages.data.dto.PackageVerifyResponse

internal suspend fun PaymentVerifyViewModel.verifyPayment() {
    // A blank id fails at once with an empty message and requestFailed false, without calling the
    // repository.
    if (paymentId.isBlank()) {
        mutableResult.value = VerifyResult("", ok = false, requestFailed = false)
        return
    }
    when (val response = repository.verifyCode(paymentId, false)) {
        is ApiResult.Success -> {
            // Clearing only when the stored id still matches leaves a different pending payment in
            // place.
            if (preferences.getPendingPaymentId() == paymentId) {
                preferences.settings.remove2("packagePendingPaymentId")
            }
            // Throws ClassCastException if a success carries another type.
            val value = response.value as PackageVerifyResponse
            mutableResult.value = VerifyResult(value.message, value.status, false)
        }

        is ApiResult.Failure -> {
            val error = response.error
            // ServerError and Unauthorized count as final: the matching pending id is dropped and
            // requestFailed is false. Any other failure keeps the id and sets requestFailed to true.
            // Only ServerError supplies a message; the others give "".
            val isTerminal = error is EmptyResult.ServerError || error is EmptyResult.Unauthorized
            if (isTerminal && preferences.getPendingPaymentId() == paymentId) {
                preferences.settings.remove2("packagePendingPaymentId")
            }
            mutableResult.value =
                VerifyResult((error as? EmptyResult.ServerError)?.message.orEmpty(), false, !isTerminal)
        }
    }

}
