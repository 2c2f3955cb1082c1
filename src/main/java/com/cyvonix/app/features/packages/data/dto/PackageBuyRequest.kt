/*
 * Body sent to buy a package, encoded with kotlinx.serialization under snake_case keys.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults to payment type zibal with no discount code.
 */
@Serializable
data class PackageBuyRequest(
    @SerialName("payment_type") val paymentType: String = "zibal",
    @SerialName("discount_code") val discountCode: String? = null,
)
