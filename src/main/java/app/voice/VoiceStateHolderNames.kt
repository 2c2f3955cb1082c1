package app.voice

import app.auth2.ApiResult
import app.voice.session.VoicePassVerifier
import com.cyvonix.app.features.voice.data.dto.VoiceSessionDto
import kotlinx.coroutines.flow.MutableStateFlow

// One past voice session's view model is VoiceStateHolder (its load is LoadSessionSuspend):
// the names its load and the detail screen read.

val VoiceStateHolder.sessionId: Int get() = code

val VoiceStateHolder.repository: VoicePassVerifier get() = verifier

@Suppress("UNCHECKED_CAST")
val VoiceStateHolder.state: MutableStateFlow<VoiceSessionDetailState>
    get() = mutableState as MutableStateFlow<VoiceSessionDetailState>

/** GET voice-assistants/sessions/{id}/ under the name LoadSessionSuspend calls. */
suspend fun VoicePassVerifier.fetchSession(sessionId: Int): ApiResult<VoiceSessionDto> = getSession(sessionId)
