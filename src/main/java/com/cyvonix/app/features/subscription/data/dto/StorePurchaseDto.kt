/*
 * Carries one store purchase as JSON with snake_case keys, and StoreRestoreRequest uses it as a
 * list element.
 */
package com.cyvonix.app.features.subscription.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, only purchaseToken and productId must be present; any other missing field becomes
 * an empty string or zero.
 */
@Serializable
data class StorePurchaseDto(
    @SerialName("purchase_token") val purchaseToken: String,
    @SerialName("product_id") val productId: String,
    @SerialName("order_id") val orderId: String = "",
    val payload: String = "",
    @SerialName("package_name") val packageName: String = "",
    @SerialName("purchase_time") val purchaseTime: Long = 0,
    @SerialName("original_json") val originalJson: String = "",
    val signature: String = ""
)
