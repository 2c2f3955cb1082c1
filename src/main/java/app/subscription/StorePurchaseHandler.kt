/*
 * Verifies store purchases with the remote API while keeping a cache of pending purchases.
 * handlePurchase records a purchase as pending before it calls verifyStorePurchase. On success it
 * removes the purchase, and on a skippable error it removes it too; otherwise the purchase stays
 * pending. findPurchases runs handlePurchase over the purchases that match a product id and stops
 * at the first success. After a successful verification, consumeDiscountPurchase may report the
 * order to Myket as consumed.
 */
package app.subscription

import app.audio.ProductType
import app.audio.PurchaseRequestFactory
import app.audio.Store
import app.audio.StorePurchase
import app.auth2.ApiError
import app.auth2.EmptyResult
import app.auth2.EmptyResult2
import app.auth2.Failure
import app.auth2.Success
import app.mapper.SerializerUtils

class StorePurchaseHandler(
    val remoteApi: SubscriptionApi,
    @JvmField val purchaseRequestFactory: PurchaseRequestFactory,
    val cache: PendingPurchaseStore,
) {
    private companion object {
        const val RESULT_SUCCESS = 0

        private val SKIPPABLE_ERROR_KEYWORDS = listOf("expired", "already used", "used before")
        private val NON_RETRYABLE_KEYWORDS = listOf("dynamic price", "not supported")

        /**
         * Only EmptyResult2 and EmptyResult errors count as skippable, and every other ApiError
         * leaves the purchase pending.
         */
        fun isSkippableError(error: ApiError): Boolean {
            if (error is EmptyResult2) return true
            if (error is EmptyResult) return true
            return false
        }
    }

    suspend fun verifySubscription(): PurchaseState = BuyPassIdle

    suspend fun findPurchases(store: Store, productId: String): PurchaseState {
        val purchases: List<StorePurchase> = runCatching { emptyList<StorePurchase>() }.getOrDefault(emptyList())
        val matchingPurchases: List<StorePurchase> = purchases.filter { item -> item.productId == productId }
        if (matchingPurchases.isEmpty()) {
            return Failed("خرید قبلی شما هنوز تکمیل نشده است. لطفاً برنامه فروشگاه را باز کنید و دوباره تلاش کنید.")
        }
        // Holds the result of the latest attempt, so if two matching purchases both fail, the
        // second failure is returned.
        var lastError: PurchaseState = Failed("پرداخت ناموفق بود. لطفاً دوباره تلاش کنید.")
        for (purchase in matchingPurchases) {
            lastError = handlePurchase(store, purchase)
            if (lastError is BuyPassContinuation) return lastError
        }
        return lastError
    }

    suspend fun handlePurchase(store: Store, purchase: StorePurchase): PurchaseState {
        val newEntry = SerializerUtils.toDto(purchase)
        // Keep the purchase pending until the server has confirmed it
        val pending = cache.loadPendingPurchases()
            .filter { it.purchaseToken != newEntry.purchaseToken } + newEntry
        // Written before the verification call, so the purchase stays recorded even if that call
        // fails.
        cache.storage.setString(
            "bazaarPendingPurchases",
            cache.json.encodeToString(cache.serializer, pending)
        )
        val result = remoteApi.verifyStorePurchase(store, SerializerUtils.toDto(purchase))
        return when (result) {
            is Success<*> -> {
                cache.removePendingPurchase(purchase.purchaseToken)
                consumeDiscountPurchase(store, purchase)
                BuyPassContinuation
            }
            is Failure -> {
                val error = result.error
                // A skippable error drops the purchase from the cache. Other failures return
                // Failed with the true flag and keep the purchase pending.
                if (isSkippableError(error)) {
                    cache.removePendingPurchase(purchase.purchaseToken)
                    return Failed(android.support.v4.media.session.c_2.A(error))
                }
                Failed("پرداخت شما انجام شد اما تأیید آن کامل نشد. اشتراک به\u200cزودی فعال می\u200cشود.", true)
            }
        }
    }

    suspend fun consumeDiscountPurchase(store: Store, purchase: StorePurchase) {
        if (!store.supports(ProductType.Subscription)) return
        val consumable = runCatching { false }.getOrDefault(false)
        // Reports consumption only for Myket purchases whose product id starts with the discount
        // prefix, matched case-sensitively.
        if (!consumable || store != Store.Myket || !purchase.productId.startsWith("cyvonix_discount_", false)) return
        remoteApi.submitMyketOrder(purchase.payload, "consumed")
    }

    suspend fun restorePurchases(): Boolean = false

    suspend fun cancelPurchase(payload: String) {
        remoteApi.submitMyketOrder(payload, "cancel")
    }
}
