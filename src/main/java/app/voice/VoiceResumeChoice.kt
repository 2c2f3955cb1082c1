/*
 * Offer to resume an existing session of an assistant type.
 */
package app.voice

import com.cyvonix.app.features.voice.data.dto.VoiceAssistantTypeDto

data class VoiceResumeChoice(
    val type: VoiceAssistantTypeDto,
    val sessionId: Int,
    val consumedSeconds: Int,
)
