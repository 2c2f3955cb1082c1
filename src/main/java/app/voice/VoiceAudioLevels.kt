package app.voice

import app.audio.AudioEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.math.sqrt

/**
 * How loud the call is, 0..1, for the orb (VoiceCallScreen reads them under R8's names): [c] the microphone
 * (the RMS of its latest frame), [e] the assistant's voice (full while playback runs, else silent).
 */
class VoiceAudioLevels(engine: AudioEngine, scope: CoroutineScope) {
    val c: StateFlow<Float> = engine.eventFlow.map { frame -> rms(frame) }
        .stateIn(scope, SharingStarted.WhileSubscribed(), 0f)

    val e: StateFlow<Float> = engine.outputActiveFlow.map { active -> if (active) 1f else 0f }
        .stateIn(scope, SharingStarted.WhileSubscribed(), 0f)

    private fun rms(frame: ShortArray): Float {
        if (frame.isEmpty()) return 0f
        var sum = 0.0
        for (sample in frame) sum += sample.toDouble() * sample
        return (sqrt(sum / frame.size) / Short.MAX_VALUE).toFloat().coerceIn(0f, 1f)
    }
}
