package app.voice

import app.auth2.Failure
import app.auth2.Success
import com.cyvonix.app.features.voice.data.dto.VoicePassVerifyResponse
import kotlinx.coroutines.flow.update

/**
 * Verifies [paymentId]. Any server answer clears the stored pending id, and only a true status
 * sets the message and resumes.
 */
private suspend fun verifyVoicePass(service: VoicePassViewModel, paymentId: String) {
    when (val result = service.voicePassRepository.verifyPass(paymentId)) {
        is Success -> {
            // The server answered, so the stored pending payment id is dropped.
            service.preferences.transport.remove2("voicePassPendingPaymentId")
            val data: VoicePassVerifyResponse = result.data
            if (data.status) {
                service.state.update {
                    // A null or blank message is stored as null.
                    it.copy(message = data.message?.takeIf(String::isNotBlank), messageIsError = false)
                }
                // The pass is active: reload and resume.
                service.restartLoad()
                service.resumeSession(null)
            }
        }
        // A failed verification leaves the state as it is.
        is Failure -> Unit
    }
}
