/*
 * Describes the JSON reply to a voice pass purchase, which kotlinx.serialization decodes using the
 * snake_case keys named in SerialName.
 */
package com.cyvonix.app.features.voice.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Omitted keys take their defaults, so no field has to be present to decode; price stays text, and
 * only originalPrice and voiceAssistantType may be null.
 */
@Serializable
data class VoicePassBuyResponse(

    @SerialName("voice_session_pass_id")
    val voiceSessionPassId: Int = 0,

    @SerialName("payment_id")
    val paymentId: String = "",

    @SerialName("payment_url")
    val paymentUrl: String = "",

    @SerialName("price")
    val price: String = "0",

    @SerialName("original_price")
    val originalPrice: String? = null,

    @SerialName("session_minutes")
    val sessionMinutes: Int = 0,

    @SerialName("voice_assistant_type")
    val voiceAssistantType: Int? = null,

    @SerialName("is_free")
    val isFree: Boolean = false,

    /** True when the backend activated the pass. */
    @SerialName("activated")
    val activated: Boolean = false
)
