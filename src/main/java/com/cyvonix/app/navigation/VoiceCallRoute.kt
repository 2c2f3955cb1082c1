package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/**
 * Defaults make resumeSessionId and voiceAssistantName optional when decoded; voiceAssistantTypeId
 * is required.
 */
@Serializable
data class VoiceCallRoute(
    val voiceAssistantTypeId: Int,
    /** Non-zero when resuming a session; 0 for new calls. */
    val resumeSessionId: Int = 0,
    val voiceAssistantName: String = "",
)
