package app.voice.session

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Sends set_voice through [VoiceCommands.setVoice]; a null voice or speed is left out of the message.
 */
suspend fun VoiceCommands.setVoice(voice: Int? = null, speed: Float? = null) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        VoiceCommands.setVoice(this, voice, speed, continuation, 0)
    }
}
