/*
 * Maps a store purchase onto the DTO that the server's verify and restore calls take, passing each
 * of its eight fields across under the same name.
 */
package app.mapper

import app.audio.StorePurchase
import com.cyvonix.app.features.subscription.data.dto.StorePurchaseDto

/**
 * Has no state, so toDto can be called from anywhere without setup.
 */
object SerializerUtils {
    /** The purchase as the server's verify and restore calls take it. */
    fun toDto(purchase: StorePurchase): StorePurchaseDto = StorePurchaseDto(
        purchaseToken = purchase.purchaseToken,
        productId = purchase.productId,
        orderId = purchase.orderId,
        payload = purchase.payload,
        packageName = purchase.packageName,
        purchaseTime = purchase.purchaseTime,
        originalJson = purchase.originalJson,
        signature = purchase.signature,
    )
}
