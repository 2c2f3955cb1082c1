package com.cyvonix.app.features.subscription.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * پاسخ پیشنهاد تمدید. فیلدهای بک‌اند snake_case هستند و همه مقدار پیش‌فرض دارند.
 */
@Serializable
data class RenewalOfferDto(
    @SerialName("has_offer") val hasOffer: Boolean = false,
    @SerialName("discount_code") val discountCode: String? = null,
    @SerialName("discount_percentage") val discountPercentage: Double = 0.0,
    @SerialName("expires_at") val expiresAt: String? = null,
    @SerialName("subscription_end_date") val subscriptionEndDate: String? = null,
    @SerialName("hours_until_offer_expires") val hoursUntilOfferExpires: Int = 0,
    @SerialName("is_subscription_expired") val isSubscriptionExpired: Boolean = false,
)
