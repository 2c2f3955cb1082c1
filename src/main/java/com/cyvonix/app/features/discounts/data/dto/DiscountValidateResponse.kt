package com.cyvonix.app.features.discounts.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response fields: is_valid, message, discount_percentage, code, scopes.
 */
@Serializable
data class DiscountValidateResponse(
    @SerialName("is_valid") val isValid: Boolean = false,
    val message: String = "",
    @SerialName("discount_percentage") val discountPercentage: Double = 0.0,
    val code: String = "",
    val scopes: List<String> = emptyList(),
)
