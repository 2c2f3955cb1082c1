/*
 * Decodes a discount quote reply: validity, message, and prices before and after discount.
 */
package com.cyvonix.app.features.voice.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so {} decodes as invalid, unapplied and not free, with null prices.
 */
@Serializable
data class VoiceDiscountQuoteResponse(
    @SerialName("is_valid") val isValid: Boolean = false,
    val message: String = "",
    val code: String = "",
    @SerialName("code_applied") val codeApplied: Boolean = false,
    @SerialName("original_price") val originalPrice: Long? = null,
    @SerialName("final_price") val finalPrice: Long? = null,
    @SerialName("sale_percentage") val salePercentage: Int? = null,
    @SerialName("is_free") val isFree: Boolean = false,
)
