/*
 * Checks that the voice socket refuses a signed-in user who has no pass time. The test resolves
 * the AudioSender from Koin and runs ConnectLambda inside a channelFlow for NewSession(1). It
 * gathers every event until the flow ends, then expects exactly one protocol error, with the code
 * "not_allowed", and a CloseEvent as the last event.
 */
package app.voice

import android.app.Application
import app.voice.session.AudioSender
import app.voice.session.CloseEvent
import app.voice.session.ErrorEvent
import app.voice.session.NewSession
import app.voice.session.ProtocolEvent
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.toList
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
import testing.signIn

/** The voice socket's pass check: a user with no pass time is refused at the start, and the socket closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoiceSessionTest {
    @get:Rule
    val app = StandInApp()

    @Test
    fun withoutPassTimeTheStartIsRefused() {
        app.signIn()
        val sender: AudioSender = app.koin.get()
        // toList returns only when the block ends, and the 15-second timeout fails the test if the
        // socket stays open.
        val events = runBlocking { withTimeout(15_000) { channelFlow<Any?> { ConnectLambda(sender, NewSession(1)) }.toList() } }
        // single() fails if there are zero or several protocol events.
        val error = events.mapNotNull { (it as? ProtocolEvent)?.event }.single() as ErrorEvent
        assertEquals("not_allowed", error.code)
        assertTrue(events.last() is CloseEvent)
    }
}
