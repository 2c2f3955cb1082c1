package app.audio

/**
 * Snapshot of a purchase returned from the store.
 * Contains the product id, token, and signature.
 */
data class StorePurchase(
    val productId: String,
    val purchaseToken: String,
    val orderId: String,
    val payload: String,
    val packageName: String,
    val purchaseTime: Long,
    val originalJson: String,
    val signature: String,
)
