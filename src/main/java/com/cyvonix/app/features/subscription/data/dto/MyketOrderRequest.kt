package com.cyvonix.app.features.subscription.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * بدنهٔ درخواست سفارش Myket: یک رفرنس سفارش و یک action.
 */
@Serializable
data class MyketOrderRequest(
    @SerialName("order_ref") val orderRef: String,
    @SerialName("action") val action: String,
)
