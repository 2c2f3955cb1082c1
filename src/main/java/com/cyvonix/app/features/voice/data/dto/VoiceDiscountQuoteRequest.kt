/*
 * Serializes a discount quote request pairing a code with a plan and optional assistant type.
 */
package com.cyvonix.app.features.voice.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VoiceDiscountQuoteRequest(
    val code: String,
    val plan: Int,
    @SerialName("voice_assistant_type") val voiceAssistantType: Int? = null,
    val channel: String,
) {
    /**
     * Fixes channel to "web", so callers pass only plan, type and code.
     */
    constructor(plan: Int, voiceAssistantType: Int?, code: String) : this(
        code = code,
        plan = plan,
        voiceAssistantType = voiceAssistantType,
        channel = "web",
    )
}
