/*
 * Collects a channelFlow whose producer block calls ConnectLambda, with the session's
 * categoryRepository cast to AudioSender, and hands each emitted value to a kind-0
 * SessionEventCollector as a server event.
 */
package app.voice

import app.voice.session.AudioSender
import app.voice.session.ConnectionConfig
import kotlinx.coroutines.flow.channelFlow

/** Собирает события соединения и передает их в [SessionEventCollector]. */
suspend fun ConnectionCollectJob(session: VoiceViewModel, config: ConnectionConfig) {
    val audioSender = session.categoryRepository as AudioSender
    channelFlow {
        ConnectLambda(audioSender, config)
    }.collect(SessionEventCollector(session, 0))
}
