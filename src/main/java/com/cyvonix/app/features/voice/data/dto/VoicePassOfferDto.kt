/*
 * Describes the JSON voice pass offer, which kotlinx.serialization decodes along with a nested
 * list of VoicePassPlanDto and an optional VoiceSaleBannerDto.
 */
package com.cyvonix.app.features.voice.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty JSON object decodes to a disabled offer with price "0",
 * no plans, no banner, and zero minutes, days and seconds.
 */
@Serializable
data class VoicePassOfferDto(

    @SerialName("enabled")
    val enabled: Boolean = false,

    @SerialName("price")
    val price: String = "0",

    @SerialName("session_minutes")
    val sessionMinutes: Int = 0,

    @SerialName("expiry_days")
    val expiryDays: Int = 0,

    @SerialName("free_trial_minutes")
    val freeTrialMinutes: Int = 0,

    @SerialName("free_trial_available")
    val freeTrialAvailable: Boolean = false,

    // Remaining seconds of the voice pass (0 if none)
    @SerialName("remaining_seconds")
    val remainingSeconds: Int = 0,

    @SerialName("plans")
    val plans: List<VoicePassPlanDto> = emptyList(),

    // Optional sale banner
    @SerialName("sale_banner")
    val saleBanner: VoiceSaleBannerDto? = null
)
