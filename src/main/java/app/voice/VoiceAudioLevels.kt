package app.voice

import app.audio.AudioEngine
import app.audio.rms
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * How loud the call is, 0..1, for the orb (VoiceCallScreen reads them under R8's names): [c] the microphone
 * (the RMS of its latest frame), [e] the assistant's voice (the engine's output level).
 */
class VoiceAudioLevels(engine: AudioEngine, scope: CoroutineScope) {
    val c: StateFlow<Float> = engine.eventFlow.map { frame -> rms(frame) }
        .stateIn(scope, SharingStarted.WhileSubscribed(), 0f)

    val e: StateFlow<Float> = engine.outputLevel
}
