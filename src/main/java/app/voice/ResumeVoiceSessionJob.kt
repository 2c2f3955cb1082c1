/*
 * Decides what follows the choice of a voice assistant type. It fetches any resumable session for
 * that type, then updates the view model state with a purchase request, a resume choice or a new
 * launch, and clears pickingTypeId in each case.
 */
package app.voice

import com.cyvonix.app.features.voice.data.dto.ResumableVoiceSessionDto
import com.cyvonix.app.features.voice.data.dto.VoiceAssistantTypeDto
import app.auth2.Success
import kotlinx.coroutines.flow.update

internal class ResumeVoiceSessionJob(
    private val viewModel: VoicePassViewModel,
    private val dto: VoiceAssistantTypeDto
) {

    suspend operator fun invoke() {
        val result =
            viewModel.voicePassRepository.fetchResumableSession(voiceAssistantType = dto.id)
        // A failed fetch is treated the same as having no resumable session.
        val session = if (result is Success) result.data as ResumableVoiceSessionDto? else null

        // Nothing left to use and no active offer: show the purchase prompt instead
        if (dto.remainingSeconds <= 0 && viewModel.state.value.offer?.enabled != true) {
            // Discount is replaced with a fresh VoiceDiscountState, so no earlier quote stays
            // attached to this purchase. For example, remainingSeconds 0 with no offer lands here,
            // while remainingSeconds 0 with an enabled offer goes on to resume or launch.
            viewModel.state.update { current ->
                current.copy(
                    purchase = VoicePurchaseRequest(dto, null),
                    pickingTypeId = null,
                    discount = VoiceDiscountState()
                )
            }
            return
        }

        val sessionId = session?.voiceSessionId
        // All three checks must pass. A session flagged resumable but with a null id falls through
        // to a new launch.
        if (session != null && session.hasResumableSession && sessionId != null) {
            viewModel.state.update { current ->
                current.copy(
                    resumeChoice = VoiceResumeChoice(
                        type = dto,
                        sessionId = sessionId,
                        consumedSeconds = session.consumedSeconds
                    ),
                    pickingTypeId = null
                )
            }
        } else {
            viewModel.state.update { current ->
                current.copy(
                    pickingTypeId = null,
                    launch = NewTypeKey(typeId = dto.id, name = dto.name)
                )
            }
        }
    }
}
