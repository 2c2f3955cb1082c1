package app.voice

import com.cyvonix.app.features.voice.data.dto.ResumableVoiceSessionDto
import com.cyvonix.app.features.voice.data.dto.VoiceAssistantTypeDto
import app.auth2.Success
import kotlinx.coroutines.flow.update

class ResumeVoiceSessionJob(
    private val viewModel: VoicePassViewModel,
    private val dto: VoiceAssistantTypeDto
) {

    suspend operator fun invoke() {
        // The fetch runs before the quota check, so it happens even when the purchase prompt is
        // shown.
        val result =
            viewModel.voicePassRepository.fetchResumableSession(assistantTypeId = dto.id)
        // A failed fetch is treated like having no resumable session.
        val session = if (result is Success) result.data as ResumableVoiceSessionDto? else null

        // Nothing left to use and no active offer: show the purchase prompt instead
        if (dto.remainingCount <= 0 && viewModel.state.value.offer?.active != true) {
            viewModel.state.update { current ->
                current.copy(
                    purchasePrompt = VoicePassPrompt(dto, null),
                    pickingTypeId = null,
                    discount = VoiceDiscountState()
                )
            }
            return
        }

        val sessionId = session?.sessionId
        // A resume choice needs a session that is resumable and has an id; otherwise a new session
        // of this type starts. A count of 0 with an active offer still reaches here.
        if (session != null && session.resumable && sessionId != null) {
            viewModel.state.update { current ->
                current.copy(
                    resumeChoice = VoiceResumeChoice(
                        type = dto,
                        sessionId = sessionId,
                        createdAt = session.createdAt
                    ),
                    pickingTypeId = null
                )
            }
        } else {
            viewModel.state.update { current ->
                current.copy(
                    pickingTypeId = null,
                    typeName = NewTypeKey(typeId = dto.id, topic = dto.title)
                )
            }
        }
    }
}
