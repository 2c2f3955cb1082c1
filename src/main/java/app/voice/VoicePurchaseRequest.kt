/*
 * Pairs the assistant type being bought with its chosen plan, which may be null.
 */
package app.voice

import com.cyvonix.app.features.voice.data.dto.VoiceAssistantTypeDto
import com.cyvonix.app.features.voice.data.dto.VoicePassPlanDto

data class VoicePurchaseRequest(
    val type: VoiceAssistantTypeDto,
    val plan: VoicePassPlanDto?,
)
