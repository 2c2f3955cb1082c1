/*
 * Maps a user's subscription status JSON object, with snake_case keys, onto Kotlin properties
 * through kotlinx.serialization.
 */
package com.cyvonix.app.features.user.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the JSON takes it: the flags fall back to
 * false except canSendMessage, which falls back to true, while the counters and date strings stay
 * null. Dates are kept as unparsed strings.
 */
@Serializable
data class UserSubscriptionDto(
    @SerialName("is_active") val isActive: Boolean = false,
    @SerialName("is_free") val isFree: Boolean = false,
    @SerialName("is_gift") val isGift: Boolean = false,
    @SerialName("start_date") val startDate: String? = null,
    @SerialName("end_date") val endDate: String? = null,
    @SerialName("remaining_time") val remainingTime: Long? = null,
    @SerialName("used_messages") val usedMessages: Int? = null,
    @SerialName("remaining_messages") val remainingMessages: Int? = null,
    @SerialName("daily_free_limit") val dailyFreeLimit: Int? = null,
    @SerialName("daily_free_used") val dailyFreeUsed: Int? = null,
    @SerialName("daily_free_remaining") val dailyFreeRemaining: Int? = null,
    @SerialName("is_daily_free_mode") val isDailyFreeMode: Boolean = false,
    @SerialName("can_send_message") val canSendMessage: Boolean = true,
    @SerialName("reset_at") val resetAt: String? = null
)
