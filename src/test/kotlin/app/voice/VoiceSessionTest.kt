package app.voice

import android.app.Application
import app.voice.session.AssistantTextMessage
import app.voice.session.AudioEvent
import app.voice.session.AudioSender
import app.voice.session.CloseEvent
import app.voice.session.ClosedMessage
import app.voice.session.ErrorEvent
import app.voice.session.FinalTranscriptMessage
import app.voice.session.NewSession
import app.voice.session.ProtocolEvent
import app.voice.session.Ready
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandInApp
import testing.grantVoiceTime
import testing.signIn

/**
 * Job 30's connection against the stand-in's voice socket: the app's AudioSender connects with the
 * stored token, starts a session, sends a second of microphone PCM, gets the transcript, the
 * assistant's text and audio, and closes. Without pass time the server refuses the start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoiceSessionTest {
    @get:Rule
    val app = StandInApp()

    private fun call(onEvent: suspend (AudioSender, Any?) -> Unit) = runBlocking {
        val sender: AudioSender = app.koin.get()
        withTimeout(15_000) {
            val seen = mutableListOf<Any?>()
            channelFlow<Any?> { ConnectLambda(sender, NewSession(1)) }.collect { event ->
                seen += event
                onEvent(sender, event)
            }
            seen
        }
    }

    @Test
    fun aPaidCallConnectsTalksAndCloses() {
        app.signIn()
        app.grantVoiceTime(600)
        val events = call { sender, event ->
            val message = (event as? ProtocolEvent)?.event
            if (message is Ready) assertTrue(sender.sendPcm(ShortArray(16_000) { (it % 200 - 100).toShort() }))
            if (message is AssistantTextMessage) sender.sendText("""{"type":"close"}""")
        }
        val messages = events.mapNotNull { (it as? ProtocolEvent)?.event }
        assertEquals(600, (messages.first() as Ready).remainingSeconds)
        assertTrue((messages.filterIsInstance<FinalTranscriptMessage>().single()).text.startsWith("I spoke for 1 second"))
        assertTrue(messages.filterIsInstance<AssistantTextMessage>().single().text.endsWith("I am here with you."))
        assertTrue(events.any { it is AudioEvent && it.frame.pcm.size == 2400 })
        assertEquals("user", messages.filterIsInstance<ClosedMessage>().single().reason)
        assertTrue(events.last() is CloseEvent)
    }

    @Test
    fun withoutPassTimeTheStartIsRefused() {
        app.signIn()
        val events = call { _, _ -> }
        val error = events.mapNotNull { (it as? ProtocolEvent)?.event }.single() as ErrorEvent
        assertEquals("not_allowed", error.code)
        assertTrue(events.last() is CloseEvent)
    }
}
