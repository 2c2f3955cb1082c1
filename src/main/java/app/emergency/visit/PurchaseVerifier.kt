package app.emergency.visit

import android.support.v4.media.session.c_2
import app.audio.PurchaseRequestFactory
import app.audio.Store
import app.audio.StorePurchase
import app.auth2.ApiError
import app.auth2.EmptyResult
import app.auth2.EmptyResult2
import app.auth2.Failure
import app.auth2.Success
import app.mapper.SerializerUtils
import app.voice.session.product

/**
 * Verifies store purchases of packages with the server.
 *
 * A purchase is kept in [PendingPurchaseStore] until the server confirms it, or until the server
 * rejects it with an error after which it can never be verified.
 */
internal class PurchaseVerifier(
    private val api: PackageRemoteSource,
    purchaseRequestFactory: PurchaseRequestFactory,
    private val pendingStore: PendingPurchaseStore,
) {

    suspend fun awaitReady() {
        runCatching { false }
    }

    // Whether the store's billing connection is up; no store is connected in this build.
    fun isReady(): Boolean = false

    /** Verifies a just-bought package with the server and returns the verified package on success. */
    suspend fun verifyPurchase(
        store: Store,
        purchase: StorePurchase,
    ): BuyResult {
        // Saving the purchase before the server call keeps it pending if the call fails or the
        // process dies, so a later re-check can still verify it.
        val purchaseDto = SerializerUtils.toDto(purchase)
        // Remember the purchase (replacing an older entry with the same token) until it is verified.
        val pending = pendingStore.loadPendingPurchases()
            .filterNot { it.purchaseToken == purchaseDto.purchaseToken } + purchaseDto
        // Uses the store's own key, JSON settings and serializer, so loadPendingPurchases can
        // decode what is written here.
        pendingStore.storage.setString(
            PendingPurchaseStore.KEY,
            pendingStore.json.encodeToString(pendingStore.serializer, pending),
        )
        val purchaseDto2 = SerializerUtils.toDto(purchase)

        return when (val result = api.verifyPackage(store, purchaseDto2)) {
            is Success -> {
                // The entry is removed only after the server confirms the purchase.
                pendingStore.removePendingPurchase(purchase.purchaseToken)
                awaitReady()
                BuyResult.Success(result.data.userPackage)
            }

            is Failure -> when {
                // Any other failure leaves the purchase pending and returns a message with true as
                // the second argument.
                result.error.isUnresolvableVerify() -> {
                    // Permanently unverifiable: drop it from the pending purchases.
                    pendingStore.removePendingPurchase(purchase.purchaseToken)
                    Failed(c_2.A(result.error))
                }

                else -> Failed(
                    "پرداخت شما انجام شد اما تأیید آن کامل نشد. دوره به‌زودی فعال می‌شود.",
                    true,
                )
            }
        }
    }

    /** Re-checks pending purchases against the server; true when any of them was verified. */
    suspend fun verifyPendingPurchases(store: Store): Boolean {
        // Re-checking is switched off, so nothing is reported as verified.
        val recheckEnabled = false
        if (!recheckEnabled) return false

        var anyVerified = false
        for (purchase in pendingStore.loadPendingPurchases()) {
            // A failure that is not permanent keeps the entry for the next call, and one failing
            // purchase does not stop the loop.
            when (val result = api.verifyPackage(store, purchase)) {
                is Success -> {
                    pendingStore.removePendingPurchase(purchase.purchaseToken)
                    purchase.product()
                    awaitReady()
                    anyVerified = true
                }

                is Failure -> {
                    // As in verifyPurchase, only permanently unverifiable errors clear the entry.
                    if (result.error.isUnresolvableVerify()) {
                        pendingStore.removePendingPurchase(purchase.purchaseToken)
                    }
                }
            }
        }

        val storePurchases = runCatching { emptyList<StorePurchase>() }.getOrDefault(emptyList())
        for (purchase in storePurchases) {
            if (verifyPurchase(store, purchase) is BuyResult.Success) {
                anyVerified = true
            }
        }
        return anyVerified
    }

    companion object {
        private val usedPurchaseMessages = listOf("expired", "already used", "used before")
        private val unsupportedPurchaseMessages = listOf("dynamic price", "not supported")

        /** Server errors after which the payment can never be verified. */
        private fun ApiError.isUnresolvableVerify(): Boolean = this is EmptyResult2 || this is EmptyResult
    }
}
