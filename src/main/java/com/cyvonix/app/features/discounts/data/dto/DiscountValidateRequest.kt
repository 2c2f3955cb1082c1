package com.cyvonix.app.features.discounts.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request to validate a discount code.
 * Fields: { code, scope?, therapist_id?, subscription_plan_id? }
 */
@Serializable
data class DiscountValidateRequest(
    val code: String,
    val scope: String? = null,
    @SerialName("therapist_id") val therapistId: Int? = null,
    @SerialName("subscription_plan_id") val subscriptionPlanId: Int? = null,
)
