package app.voice

import com.cyvonix.app.features.voice.data.dto.VoiceAssistantCategoryDto
import com.cyvonix.app.features.voice.data.dto.VoiceAssistantTypeDto
import com.cyvonix.app.features.voice.data.dto.VoicePassOfferDto
import com.cyvonix.app.features.voice.data.dto.VoicePassPlanDto

/** The last loaded offer, types, categories and plans, kept in VoiceSessionHolder across screens. */
data class VoicePassSnapshot(
    val enabled: Boolean,
    val offer: VoicePassOfferDto?,
    val types: List<VoiceAssistantTypeDto>,
    val categories: List<VoiceAssistantCategoryDto>,
    val plans: List<VoicePassPlanDto>,
)
